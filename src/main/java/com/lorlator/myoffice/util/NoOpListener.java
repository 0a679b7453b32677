/*
 * Click listener with no action; showDialogNoTouchCancel attaches it to OK.
 */
package com.lorlator.myoffice.util;

import android.content.DialogInterface;

final class NoOpListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// do nothing
	}
}
