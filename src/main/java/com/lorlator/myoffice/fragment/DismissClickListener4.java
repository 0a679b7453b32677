package com.lorlator.myoffice.fragment;

import android.view.View;

class DismissClickListener4 implements View.OnClickListener {
	
	final GoalSheetFragment owner;

	DismissClickListener4(GoalSheetFragment goalsheetfragment) {
		owner = goalsheetfragment;
	}

	@Override
	public void onClick(View view) {
		owner.getFragmentManager().popBackStack();
		
	}

}
