/*
 * Click handler bound to one tab index; a click moves the strip's pager to that page.
 */
package com.lorlator.myoffice.util;

import android.view.View;

class TabClickListener implements View.OnClickListener{
	final PagerSlidingTabStrip tabStrip;
	final int position;
	
	TabClickListener(PagerSlidingTabStrip tabStrip, int position){
		this.tabStrip = tabStrip;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		tabStrip.pager.setCurrentItem(position);
	}

}
