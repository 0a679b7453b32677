/*
 * Animator listener that, when an animation ends, sets FunnelManagementActivity's progress bar to
 * VISIBLE if it was built with true and GONE if built with false, so the bar ends in the requested
 * state.
 */
package com.lorlator.myoffice.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FunnelVisibilityListener extends AnimatorListenerAdapter {
	final FunnelManagementActivity activity;
	final boolean visible;

	FunnelVisibilityListener(FunnelManagementActivity funnelManagementActivity, boolean isVisible) {
		super();
		this.activity = funnelManagementActivity;
		this.visible = isVisible;
	}

	public void onAnimationEnd(Animator animator) {
		FunnelManagementActivity funnelManagementActivity = this.activity;
		int visibility = View.GONE;
		if (this.visible) {
			visibility = View.VISIBLE;
		}

		funnelManagementActivity.progressBar.setVisibility(visibility);
	}
}
