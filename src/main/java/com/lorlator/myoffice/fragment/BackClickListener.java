package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Holds the fragment it acts for; a click calls e() on that fragment's p().
 */
class BackClickListener implements View.OnClickListener{
    final ExpandableListFragment owner;
    
    BackClickListener(ExpandableListFragment owner){
            this.owner = owner;
            
    }
	@Override
	public void onClick(View view) {
		owner.p().e();
		
	}

	
}
