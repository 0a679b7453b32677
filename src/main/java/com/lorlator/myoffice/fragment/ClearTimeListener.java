/*
 * Dialog button handler tied to one DatePickerFragment; on a negative click it blanks that
 * fragment's from-date text, leaving its stored from-year, month and day as they were.
 */
package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

class ClearTimeListener implements DialogInterface.OnClickListener {
	
	final DatePickerFragment owner;

	ClearTimeListener(DatePickerFragment leadsearchfragment) {
		owner = leadsearchfragment;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// Only the negative button clears the from-date text.
		if (i == DialogInterface.BUTTON_NEGATIVE) {
			owner.fromDateText.setText("");
		}
	}
}
