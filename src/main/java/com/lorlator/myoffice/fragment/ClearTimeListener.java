package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

class ClearTimeListener implements DialogInterface.OnClickListener {
	
	final DatePickerFragment owner;

	ClearTimeListener(DatePickerFragment leadsearchfragment) {
		owner = leadsearchfragment;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// -2 is DialogInterface.BUTTON_NEGATIVE. Only that button clears the from-date text.
		if (i == -2) {
			owner.fromDateText.setText("");
		}
	}
}
