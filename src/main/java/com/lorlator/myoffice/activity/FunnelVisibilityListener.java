package com.lorlator.myoffice.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Changes the progress bar only when the animation ends, not when it starts.
 */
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
		// 8 is View.GONE and 0 is View.VISIBLE.
		int visibility = 8;
		if (this.visible) {
			visibility = 0;
		}

		funnelManagementActivity.progressBar.setVisibility(visibility);
	}
}
