/*
 * Handles taps in HomeActivity's quick menu popup. Each tap rechecks connectivity, looks up the
 * tapped label in quickMenuItems and builds the matching fragment: table views, top performers,
 * collection or BCG summary. When offline, a sticky no-internet dialog is shown and no fragment is
 * created. Otherwise the fragment replaces the main container with animations and a back-stack
 * entry. The popup is then dismissed for every recognised label.
 */
package com.lorlator.myoffice.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.fragment.BcgZoneFragment;
import com.lorlator.myoffice.fragment.CollectionLandingFragment;
import com.lorlator.myoffice.fragment.OpenItemSummaryFragment;
import com.lorlator.myoffice.fragment.TableViewFragment;
import com.lorlator.myoffice.fragment.TopPerformersFragment;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.StickyDialogs;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final HomeActivity homeActivity;

	MenuItemClickListener(HomeActivity activity) {
		this.homeActivity = activity;
	}

	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// Refreshed on every tap so the offline checks below use the current network state.
		this.homeActivity.isOnline = new NetworkChecker(this.homeActivity.getApplicationContext()).isConnected();
		String menuItem = this.homeActivity.quickMenuItems[position];
		FragmentTransaction ft = this.homeActivity.getSupportFragmentManager().beginTransaction();
		Fragment fragment = null;

		switch(menuItem) {
			case "Table View (Individual For Banca)":
				if(!this.homeActivity.isOnline) {
					StickyDialogs.showStickyDialog(this.homeActivity, this.homeActivity.getString(R.string.noInternet) + "You don\'t have internet connection.");

				} else {
					// Channel-Head users get the Agency product type here; every other area gets
					// Individual.
					if(this.homeActivity.area.equalsIgnoreCase("Channel-Head")) {
						TableViewFragment df = new TableViewFragment();
						df.setProductType("Agency");
						fragment = df;
					} else {
						TableViewFragment df = new TableViewFragment();
						df.setProductType("Individual");
						fragment = df;
					}
				}
				break;
			case "Table View (Individual For Agency)":
				if(!this.homeActivity.isOnline) {
					StickyDialogs.showStickyDialog(this.homeActivity, this.homeActivity.getString(R.string.noInternet) + "You don\'t have internet connection.");

				} else {
					TableViewFragment df = new TableViewFragment();
					df.setProductType("Agency");
					fragment = df;

				}
				break;
			// This label and the Agency one both open the table with the Agency product type.
			case "Table View (Individual)":
				if(!this.homeActivity.isOnline) {
					StickyDialogs.showStickyDialog(this.homeActivity, this.homeActivity.getString(R.string.noInternet) + "You don\'t have internet connection.");

				} else {
					TableViewFragment df = new TableViewFragment();
					df.setProductType("Agency");
					fragment = df;

				}
				break;
			case "Bank Branches (Top Performer)":
				if(!this.homeActivity.isOnline) {
					StickyDialogs.showStickyDialog(this.homeActivity, this.homeActivity.getString(R.string.noInternet) + "You don\'t have internet connection.");

				} else {
					TopPerformersFragment df = new TopPerformersFragment("Individual");
					fragment = df;

				}
				break;

			case "Collection":

				if(!this.homeActivity.isOnline) {
					// Unlike the other cases, this message uses a literal title instead of the
					// noInternet string resource.
					StickyDialogs.showStickyDialog(this.homeActivity, "No Internet Connection" + "You don\'t have internet connection.");

				} else {
					Fragment inclFragment;
					// The CEO channel gets the collection landing screen; other channels get the
					// open-item summary, with channel agency for Agency and banca for anything
					// else.
					if(this.homeActivity.channelType.equalsIgnoreCase("CEO")) {
						inclFragment = new CollectionLandingFragment();
					} else {
						String channelType;
						OpenItemSummaryFragment openItemSummaryFragment = new OpenItemSummaryFragment();
						if(this.homeActivity.channelType.equalsIgnoreCase("Agency")) {
							channelType = "agency";
						} else {
							channelType = "banca";
						}

						openItemSummaryFragment.setChannel(channelType);
						inclFragment = openItemSummaryFragment;
					}
					fragment = inclFragment;

				}
				break;
			case "Summary (BCG)":
				if(!this.homeActivity.isOnline) {
					StickyDialogs.showStickyDialog(this.homeActivity, this.homeActivity.getString(R.string.noInternet) + "You don\'t have internet connection.");

				} else {
					BcgZoneFragment bcg = new BcgZoneFragment("BCG-SUMMERY");
					fragment = bcg;

				}
				break;

			default:
				// Unknown labels return here, which skips the fragment swap and leaves the popup
				// open.
				return;
		}

		// no fragment is shown when there is no connection
		if (fragment != null) {
			// The animations cover enter, exit and the reverse pair used when the back stack pops;
			// the back-stack entry is named by the fragment's toString.
			ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
			ft.replace(R.id.fragment_container, fragment);
			ft.addToBackStack(fragment.toString());
			ft.commit();
		}
		// Reached for recognised labels whether or not a fragment was shown.
		this.homeActivity.quickPopup.dismiss();
	}
}
