/*
 * Click listener that just dismisses its dialog; showOkDialog uses it for OK.
 */
package com.lorlator.myoffice.util;

import android.content.DialogInterface;

final class DismissListener implements
	DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
