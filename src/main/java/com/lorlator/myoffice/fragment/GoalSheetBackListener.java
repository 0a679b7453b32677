/*
 * Any click pops the latest entry of GoalSheetFragment's back stack through its fragment manager.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

class GoalSheetBackListener implements View.OnClickListener {
	
	final GoalSheetFragment owner;

	GoalSheetBackListener(GoalSheetFragment goalsheetfragment) {
		owner = goalsheetfragment;
	}

	@Override
	public void onClick(View view) {
		owner.getFragmentManager().popBackStack();
		
	}

}
