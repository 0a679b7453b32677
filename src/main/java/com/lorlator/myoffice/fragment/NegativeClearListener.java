package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

/**
 * 
 * Listener for the dialog's negative button; clears the date field.
 *
 */

class NegativeClearListener implements DialogInterface.OnClickListener {
	/**
	 * Only the negative button clears the date text; any other button leaves it unchanged.
	 */
	final TrackAndUpdateLeadFragment fragment;

	NegativeClearListener(TrackAndUpdateLeadFragment frag) {
		fragment = frag;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_NEGATIVE:
			fragment.fromDateView.setText("");
			break;
		}
	}
}
