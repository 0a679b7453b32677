/*
 * Dialog button handler for MisFragment that clears the from-date text field when the negative
 * button is pressed and ignores every other button.
 */
package com.lorlator.myoffice.fragment;

import android.content.DialogInterface;

class ClearTextClickListener implements DialogInterface.OnClickListener {

    final MisFragment fragment;
    ClearTextClickListener(MisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            fragment.fromDateText.setText("");
        }
    }
}
