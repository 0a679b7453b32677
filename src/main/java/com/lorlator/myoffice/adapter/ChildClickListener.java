/*
 * Handles a tap on a sub-option row inside one nested drawer list. It passes the drawer group and
 * child positions captured at construction, plus the positions tapped, to
 * DrawerAdapter.openChildFragment, then closes the drawer.
 */
package com.lorlator.myoffice.adapter;

import android.view.View;
import android.widget.ExpandableListView;

	class ChildClickListener implements ExpandableListView.OnChildClickListener {

		final DrawerAdapter owner;
		
		final int outerIndex;
		final int innerIndex;
		
		ChildClickListener(DrawerAdapter owner,int outerIndex,int innerIndex) {

			this.owner = owner;
			this.outerIndex = outerIndex;
			this.innerIndex = innerIndex;
		}

		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			
			owner.openChildFragment(outerIndex, innerIndex, groupPosition, childPosition);
			owner.drawerLayout.closeDrawers();
			
			// Returning false reports the tap to the list as not consumed.
			return false;
		}
		
	}
