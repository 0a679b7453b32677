/*
 * Popup item handler for a SubRegionFragment: a tapped row becomes the selected region, the
 * fragment is filtered by it, and the popup closes.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

class RegionPopupItemClickListener implements AdapterView.OnItemClickListener {
	
	final SubRegionFragment owner;
	final ListPopupWindow window;

	RegionPopupItemClickListener(SubRegionFragment subRegionFragment, ListPopupWindow window) {
		owner = subRegionFragment;
		this.window = window;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		// The row position is used directly as an index into uniqueRegionNames, so the popup's
		// rows must be in the same order as that list.
		owner.selectedRegion = owner.uniqueRegionNames.get(i);
		owner.filterByRegion(owner.selectedRegion, null);
		// Dismissal comes after filtering, so the popup closes even if filterByRegion changes the
		// fragment's views.
		window.dismiss();
	}

}
