/*
 * Empties the owning date fragment's target date field when the dialog's negative button is
 * pressed; any other button leaves it unchanged.
 */
package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

class ClearTextDialogListener implements DialogInterface.OnClickListener {

	final DatePickerFragment fragment;

	ClearTextDialogListener(DatePickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the negative button clears the field.
		if (which == DialogInterface.BUTTON_NEGATIVE) {

			fragment.toDateText.setText("");
		}

	}

}
