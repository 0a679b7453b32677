/*
 * Click handler that closes HomeActivity's popup by dismissing the shared alertDialog field and
 * does nothing else.
 */
package com.lorlator.myoffice.activity;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
	final HomeActivity homeActivity;

	PopupCloseClickListener(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	public void onClick(View view) {
		this.homeActivity.alertDialog.dismiss();
	}
}
