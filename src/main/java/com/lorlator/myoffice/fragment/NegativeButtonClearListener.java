package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

/**
 * Dialog button listener that clears the to-date text of the given TrackAndUpdateLeadFragment when
 * the negative button is pressed; other buttons leave the text as it is.
 */
class NegativeButtonClearListener implements DialogInterface.OnClickListener{

    final TrackAndUpdateLeadFragment fragment;

    NegativeButtonClearListener(TrackAndUpdateLeadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(which == DialogInterface.BUTTON_NEGATIVE){
            fragment.toDateView.setText("");
        }
    }
}
