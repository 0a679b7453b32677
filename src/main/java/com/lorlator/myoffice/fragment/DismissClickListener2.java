package com.lorlator.myoffice.fragment;

import android.view.View;

//OnClickListener that dismisses the given dialog
class DismissClickListener2 implements View.OnClickListener {
	final c.c.a.a.e dialog;
	final RenewalFragment.RenewalDialog holder;
	
	DismissClickListener2(RenewalFragment.RenewalDialog holder, c.c.a.a.e dialog) {
		this.holder=holder;
		this.dialog=dialog;
	}
	
	/**
	 * Any click dismisses the dialog passed in.
	 */
	@Override
	public void onClick(View arg0) {
	dialog.dismiss();
		
	}

}
