package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Holds the fragment it acts for; a click pops that fragment's back stack.
 */
class BackClickListener implements View.OnClickListener{
    final ExpandableListFragment owner;
    
    BackClickListener(ExpandableListFragment owner){
            this.owner = owner;
            
    }
	@Override
	public void onClick(View view) {
		owner.getFragmentManager().popBackStack();
		
	}

	
}
