/*
 * Callback that receives the scrolled TableHorizontalScrollView with its new and previous offsets.
 */
package com.lorlator.myoffice.util;

public interface OnScrollChangedListener {
        public void onScrollChanged(TableHorizontalScrollView source, int l, int t, int oldl, int oldt);
    }
