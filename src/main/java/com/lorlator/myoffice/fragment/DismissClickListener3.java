package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Dismisses the dialog it was given when the view is clicked.
 */
class DismissClickListener3 implements View.OnClickListener {

    final RenewalDetailFragment.RenewalInfoDialogFragment owner;
    final c.c.a.a.e dialog;

    DismissClickListener3(RenewalDetailFragment.RenewalInfoDialogFragment renewalInfoDialogFragment, c.c.a.a.e dialog) {
        owner = renewalInfoDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
