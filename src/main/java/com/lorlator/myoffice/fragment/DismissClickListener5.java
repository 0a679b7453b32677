package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Any click dismisses the dialog that was given at construction.
 */
class DismissClickListener5 implements View.OnClickListener
{

    final c.c.a.a.e dialog;
    final DetailRenewalFragment.ClientDetailDialogFragment owner;

    DismissClickListener5(DetailRenewalFragment.ClientDetailDialogFragment fragment, c.c.a.a.e dialog) {
        this.owner = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
