/*
 * Click listener that moves the tab strip's pager to the tab index fixed at construction.
 */
package com.lorlator.myoffice.adapter;

import android.view.View;

import com.lorlator.myoffice.util.PagerSlidingTabStrip;

/**
 * Listener implementation that is responsible for selecting the PagerSlidingStrip Tab.
 */
class TabClickListener implements View.OnClickListener {

    final int tabIndex;
    final PagerSlidingTabStrip pagerStrip;

    TabClickListener(PagerSlidingTabStrip pagerStrip, int index) {

        this.pagerStrip = pagerStrip;
        this.tabIndex = index;
    }

    @Override
    public void onClick(View v) {
        // The strip's pager field is read at click time, so the listener uses whatever pager the
        // strip holds then.
        pagerStrip.pager.setCurrentItem(tabIndex);
    }
}
