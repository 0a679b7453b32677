/*
 * Holds a RenewalInfoDialogFragment and its NiftyDialogBuilder; a click on the view this is set on
 * dismisses that builder's dialog, and owner is never read.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Dismisses the dialog it was given when the view is clicked.
 */
class RenewalInfoDismissListener implements View.OnClickListener {

    final RenewalDetailFragment.RenewalInfoDialogFragment owner;
    final com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog;

    RenewalInfoDismissListener(RenewalDetailFragment.RenewalInfoDialogFragment renewalInfoDialogFragment, com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog) {
        owner = renewalInfoDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
