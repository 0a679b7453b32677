/*
 * Collapses the previously expanded drawer group whenever a different group expands; for example,
 * expanding 2 then 5 collapses 2 and records 5.
 */
package com.lorlator.myoffice.activity;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final HomeActivity homeActivity;
	/**
	 * -1 means no group has been expanded yet.
	 */
	int lastExpandedGroup;

	GroupExpandListener(HomeActivity activity) {
		this.homeActivity = activity;
		this.lastExpandedGroup = -1;
	}

	public void onGroupExpand(int groupPosition) {
		if(groupPosition != this.lastExpandedGroup) {
			this.homeActivity.drawerList.collapseGroup(this.lastExpandedGroup);
			this.lastExpandedGroup = groupPosition;
		}

	}
}
