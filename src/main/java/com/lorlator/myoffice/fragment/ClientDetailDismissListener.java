/*
 * Click handler for the OK button of DetailRenewalFragment.ClientDetailDialogFragment, which
 * builds it with itself and its NiftyDialogBuilder; onClick reads only the dialog.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Any click dismisses the dialog that was given at construction.
 */
class ClientDetailDismissListener implements View.OnClickListener
{

    /**
     * The builder that the dialog fragment configured and showed; dismissing it closes that
     * dialog.
     */
    final com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog;
    final DetailRenewalFragment.ClientDetailDialogFragment owner;

    ClientDetailDismissListener(DetailRenewalFragment.ClientDetailDialogFragment fragment, com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog) {
        this.owner = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
