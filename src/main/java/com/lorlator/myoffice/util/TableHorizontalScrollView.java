/*
 * Forwards each change in horizontal scroll position to an optional listener, so other views can
 * follow this table's scrolling.
 */
package com.lorlator.myoffice.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view for tables that reports its scrolling to an OnScrollChangedListener.
 */
public class TableHorizontalScrollView extends HorizontalScrollView {

	private OnScrollChangedListener listener;

	public TableHorizontalScrollView(Context context) {
		super(context);
	}

	public TableHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The base class updates its own scroll state first. Then the listener gets this view and
		// the new and old offsets; without a listener the scroll is only handled locally.
		super.onScrollChanged(l, t, oldl, oldt);
		if (listener != null) {
			listener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}
}
