/*
 * Closes the NiftyDialogBuilder dialog it was built with when the view it is attached to is
 * clicked. The RenewalDialog holder is stored but not read here.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

//OnClickListener that dismisses the given dialog
class RenewalDialogDismissListener implements View.OnClickListener {
	final com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog;
	final RenewalFragment.RenewalDialog holder;
	
	RenewalDialogDismissListener(RenewalFragment.RenewalDialog holder, com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog) {
		this.holder=holder;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(View arg0) {
	dialog.dismiss();
		
	}

}
