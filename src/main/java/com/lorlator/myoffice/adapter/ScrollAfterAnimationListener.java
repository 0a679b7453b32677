/*
 * An animation listener that, after an expand animation inside a ListView, scrolls the list so the
 * newly expanded row comes into view. Collapses and other parent types get no scroll.
 */
package com.lorlator.myoffice.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;

class ScrollAfterAnimationListener implements Animation.AnimationListener {

    final int expandState;
    final View view;
    final ExpandableAdapter owner;

    ScrollAfterAnimationListener(ExpandableAdapter owner, int expandState, View view) {
        this.owner = owner;
        this.expandState = expandState;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // only after expanding (0) inside a ListView
        if (expandState == 0 && owner.parent instanceof ListView) {
            ListView parentLV = (ListView) owner.parent;
            int scrollDistance = view.getBottom();
            Rect r = new Rect();
            boolean scroll = view.getGlobalVisibleRect(r);
            Rect r2 = new Rect();
            parentLV.getGlobalVisibleRect(r2);
            // The list scrolls when the row has no visible part, or when its visible bottom lines
            // up with the list's visible bottom, as it does when the row is cut off at the lower
            // edge. The distance is the row's bottom within its parent; for example, 200 px
            // scrolls the list by 200 px.
            if (!scroll || r2.bottom == r.bottom) {
                parentLV.smoothScrollBy(scrollDistance, owner.getAnimationDuration());
            }
        }
    }

}
