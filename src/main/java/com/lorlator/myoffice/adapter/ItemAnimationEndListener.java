/*
 * An animation listener that repeats a click: when the animation it is attached to ends, it calls
 * performClick on the stored view. It ignores start and repeat events.
 */
package com.lorlator.myoffice.adapter;

import android.view.View;
import android.view.animation.Animation;

class ItemAnimationEndListener implements Animation.AnimationListener {

    final ItemClickListener owner;
    final View view;

    ItemAnimationEndListener(ItemClickListener owner, View view) {
        this.owner = owner;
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
        view.performClick();
    }

}
