package com.lorlator.myoffice.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * YES on the upgrade dialog: closes it and opens the app's store page, the same page the version
 * check reads.
 */
class UpgradeConfirmListener implements View.OnClickListener {
	final HomeActivity homeActivity;

	UpgradeConfirmListener(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	public void onClick(View view) {
		this.homeActivity.alertDialog.dismiss();
		this.homeActivity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + this.homeActivity.getPackageName())));
	}
}
