package com.lorlator.myoffice.activity;

import android.view.View;

class UpgradeCancelListener implements View.OnClickListener {
	final HomeActivity homeActivity;

	UpgradeCancelListener(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	public void onClick(View view) {
		// NO on the upgrade dialog only closes it.
		this.homeActivity.alertDialog.dismiss();
	}
}
