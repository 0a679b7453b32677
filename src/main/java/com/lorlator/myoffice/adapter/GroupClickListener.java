/*
 * Decides what a tap on a group row of a nested drawer list does: entries (1, 1) and (3, 2) expand
 * to show their sub-options, and any other opens its screen through DrawerAdapter.openFragment and
 * closes the drawer.
 */
package com.lorlator.myoffice.adapter;

import android.view.View;
import android.widget.ExpandableListView;

	class GroupClickListener implements ExpandableListView.OnGroupClickListener {

		final DrawerAdapter owner;
		
		final int outerIndex;
		final int innerIndex;
		
		GroupClickListener(DrawerAdapter owner,int outerIndex,int innerIndex) {

			this.owner = owner;
			this.outerIndex = outerIndex;
			this.innerIndex = innerIndex;
		}

		@Override
		public boolean onGroupClick(ExpandableListView parent, View v,
				int groupPosition, long id) {
			// groups with sub-options expand instead of opening a screen
			if((outerIndex==1 && innerIndex==1 && groupPosition==0) ||
					(outerIndex==3 && innerIndex==2 && groupPosition==0)){
				// False lets the list run its default handling, which expands or collapses the
				// group.
				return false;
			}
			
			owner.openFragment(this.outerIndex,this.innerIndex,groupPosition);
			
			owner.drawerLayout.closeDrawers();

			// True consumes the tap, so the group does not toggle.
			return true;
		}

	}
