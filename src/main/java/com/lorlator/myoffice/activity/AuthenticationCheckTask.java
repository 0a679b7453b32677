/*
 * Runs the start-up session check for AuthenticationActivity. When connected, a stored branch code
 * triggers login(); without one, preferences are cleared and LoginActivity opens with a fade. When
 * offline, a no-internet dialog is shown instead.
 */
package com.lorlator.myoffice.activity;

import android.content.Intent;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.UiUtils;

class AuthenticationCheckTask implements Runnable {
	final AuthenticationActivity activity;

	AuthenticationCheckTask(AuthenticationActivity authenticationActivity) {
		this.activity = authenticationActivity;
	}

	public void run() {
		if(this.activity.connected) {
			// a stored branch code means an existing session
			String branchCode = this.activity.prefs.getString("@@bc", "");
			// The literal text null is treated the same as a missing code.
			if (branchCode != null && !branchCode.isEmpty() && !branchCode.equals("null")) {
				this.activity.login();
			} else {
				this.activity.prefs.clear2();
				this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
				this.activity.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
				this.activity.finish();
			}
		} else {
			UiUtils.showDialogNoTouchCancel(this.activity, this.activity.getString(R.string.noInternet),
					"You don\'t have internet connection.", false);
		}

	}
}
