/*
 * Click listener that calls onCancel on HtmlDialogFragment's static dialogCallback when one is
 * set, then dismisses the dialog in either case.
 */
package com.lorlator.myoffice.util;

import android.content.DialogInterface;

class SecondButtonListener implements DialogInterface.OnClickListener {

	final HtmlDialogFragment dialogFragment;

	SecondButtonListener(HtmlDialogFragment fragment) {
		dialogFragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (HtmlDialogFragment.dialogCallback != null) {
			HtmlDialogFragment.dialogCallback.onCancel();
		}
		dialog.dismiss();
	}
}
