/*
 * Handles clicks on each expandable row by toggling that row's expandable view. It updates the
 * owning ExpandableAdapter's expanded bits and tracked row, collapsing the previously tracked row
 * when a different one expands. It then starts the expand or collapse animation and reports it to
 * the adapter's listener.
 */
package com.lorlator.myoffice.adapter;

import android.view.View;
import android.view.animation.Animation;

class ItemClickListener implements View.OnClickListener {

    final ExpandableAdapter owner;
    final View view;
    final int position;

    ItemClickListener(ExpandableAdapter owner, View view, int position) {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View view1) {

        // A click that arrives while the view is still animating is deferred. Setting this
        // listener replaces the one animateToggle installed, so no scroll follows that animation.
        final Animation currentAnimation = view.getAnimation();
        if (currentAnimation != null && currentAnimation.hasStarted() && !currentAnimation.hasEnded()) {
            // repeat the click once the running animation has ended
            currentAnimation.setAnimationListener(new ItemAnimationEndListener(this, view1));
            return;
        }
        view.setAnimation(null);

        // Visibility decides the direction: a visible view collapses and a hidden view expands.
        final boolean show = view.getVisibility() == View.VISIBLE ? true : false;
        if (!show) {
            owner.expandedItems.set(position, true);
        } else {
            owner.expandedItems.set(position, false);
        }
        if (!show) {   // not showing
            // collapse a different view if needed
            if (owner.expandedPosition != -1 && owner.expandedPosition != position) {

                if (owner.expandedView != null) {
                    owner.animateToggle(owner.expandedView, 1);
                    owner.notifyListener(1, owner.expandedView, owner.expandedPosition);
                }

                // For example, with row 2 expanded, clicking row 5 animates row 2 closed, clears
                // bit 2, sets bit 5 and makes row 5 the tracked row.
                owner.expandedItems.set(owner.expandedPosition, false);
            }
            owner.expandedView = view;
            owner.expandedPosition = position;
        } else { // currently showing
            // Collapsing a row other than the tracked one leaves the tracked position unchanged.
            if (owner.expandedPosition == position) {
                owner.expandedPosition = -1;
            }
        }

        // 0 expands the view, 1 collapses it
        owner.animateToggle(view, show ? 1 : 0);
        owner.notifyListener(show ? 1 : 0, view, position);
    }
}
