/*
 * Runs for a tapped drawer group: it opens that group's screen, closes the drawer, then collapses
 * the group this runnable last recorded.
 */
package com.lorlator.myoffice.activity;

class GroupExpandRunnable implements Runnable {
	final int groupPosition;
	final HomeActivity.DrawerGroupClickListener outer;
	/**
	 * Starts at -1 in each instance, so the first run with any other position collapses group -1.
	 */
	int lastGroup;

	GroupExpandRunnable(HomeActivity.DrawerGroupClickListener listener, int position) {
		this.outer = listener;
		this.groupPosition = position;
        lastGroup = -1;
	}

	public void run() {
		this.outer.homeActivity.openScreen(this.groupPosition);
		this.outer.homeActivity.drawerLayout.closeDrawers();
		if (groupPosition != lastGroup) {
			this.outer.homeActivity.drawerList.collapseGroup(lastGroup);
			lastGroup = groupPosition;

		}
	}
}
