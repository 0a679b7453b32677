/*
 * Logout button handler: clears stored preferences through clear2, opens LoginActivity and
 * finishes HomeActivity.
 */
package com.lorlator.myoffice.activity;

import android.content.Intent;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
	final HomeActivity activity;

	LogoutClickListener(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	public void onClick(View view) {
		this.activity.preferenceHelper.clear2();
		Intent intent = new Intent(this.activity, LoginActivity.class);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
