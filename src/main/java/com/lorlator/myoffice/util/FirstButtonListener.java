/*
 * Click listener that calls onConfirm on HtmlDialogFragment's static dialogCallback when one is
 * set, then dismisses the dialog in either case.
 */
package com.lorlator.myoffice.util;

import android.content.DialogInterface;

class FirstButtonListener implements DialogInterface.OnClickListener {

	final HtmlDialogFragment dialogFragment;

	FirstButtonListener(HtmlDialogFragment fragment) {
		dialogFragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (HtmlDialogFragment.dialogCallback != null) {
			HtmlDialogFragment.dialogCallback.onConfirm();
		}
		dialog.dismiss();
	}
}
