/*
 * Landing menu that shows nine icons and titles in a grid and opens a screen when one is tapped.
 * initViews reads the user name, area and channel type from preferences, greets the user, builds
 * the grid adapter and registers this fragment as its click listener. onItemClick checks
 * connectivity again and picks a fragment by grid position, or shows a no-internet dialog;
 * position 4 only shows a toast. When a fragment is chosen, it replaces fragment_container with
 * custom animations and is put on the back stack.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.LandingPageAdapter;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

public class FragmentController extends Fragment implements AdapterView.OnItemClickListener {

	private GridView menuGrid;
	private String userName, channelType, area;
	private TextView headerTitle;
	SecurePreferences prefs;
	private Boolean hasInternet = false;
	NetworkChecker networkHelper;
	private LandingPageAdapter menuAdapter;
	/**
	 * Parallel to menuTitles: index i is grid position i and case i in onItemClick, nine entries
	 * each, so reordering either array means changing the switch as well.
	 */
	static final int[] menuIcons = {R.drawable.ic_hierarchy,
			R.drawable.ic_vriddhi_enable, R.drawable.ic_performance,
			R.drawable.ic_product_illustration,
			R.drawable.ic_sales_management, R.drawable.ic_business_traker,
			R.drawable.ic_renewals, R.drawable.ic_open_item, R.drawable.ic_hr };
	/**
	 * Titles in the same order as menuIcons; the adapter also gets channelType.
	 */
	static final String[] menuTitles = { "My Hierarchy", "Vriddhi",
			"My Performance", "Product & Illustration", "Funnel Managment",
			"My Business Tracker", "My Renewals", "My Open Items", "My Training" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_menu, container,
				false);
		initViews(rootView);
		return rootView;
	}

	private void initViews(View view) {

		headerTitle = (TextView) view.findViewById(R.id.header_title);
		prefs = SecurePreferences.getInstance(getActivity(),
				"tutorialsFACE_Prefs");
		userName = prefs.getString("UserName", "");
		area = prefs.getString("Area", "");
		channelType = prefs.getString("ChanelType", "");
		headerTitle.setText("WELCOME " + userName);

		networkHelper = new NetworkChecker(getActivity()
				.getApplicationContext());
		// Connectivity is read when the views are built and read again on each onItemClick, so a
		// later change is seen.
		hasInternet = networkHelper.isConnected();
		// The grid is wired after the connectivity check, so networkHelper exists before any click
		// can arrive.
		menuGrid = (GridView) view.findViewById(R.id.gridView);
		menuAdapter = new LandingPageAdapter(getActivity(), menuIcons,
				menuTitles, channelType);
		menuGrid.setAdapter(menuAdapter);
		menuGrid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		hasInternet = networkHelper.isConnected();
		// The transaction is begun before the choice is made; when no fragment is chosen, the
		// early return leaves it uncommitted.
		FragmentTransaction transaction = getFragmentManager()
				.beginTransaction();
		Fragment newFragment = null;
		switch (position) {
		case 0:
			// open My managers fragment
			if (hasInternet) newFragment = new MyManagerFragment();
			else {
				UiUtils.showDialogNoTouchCancel(getActivity(), getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		case 1:
			// open Vriddhi fragment
			if (hasInternet) newFragment = new VriddhiFragment();
			else {
				UiUtils.showDialogNoTouchCancel(getActivity(),getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		case 2:
			// open My Performance fragment
			if (hasInternet) newFragment = new PerformanceFragment();
			else {
				UiUtils.showDialogNoTouchCancel(getActivity(),getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		case 3:
			// open Products & Illustration fragment
			if (hasInternet) newFragment = new ProductIllustrationFragment();
			else {
				UiUtils.showDialogNoTouchCancel(getActivity(), getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		case 4:
			// Funnel module: only a message is shown, no fragment is opened

			if (hasInternet) {
				// Case is ignored on both values. For example, channel "banca" with area "region"
				// gives the no_funnel toast, while channel "Agency" with any area gives
				// module_only_for_so_lh.
				if (channelType.equalsIgnoreCase("Banca")
						&& (area.equalsIgnoreCase("Sales-Officer")
								|| area.equalsIgnoreCase("Location-Head")
								|| area.equalsIgnoreCase("Sub-Region") || area
									.equalsIgnoreCase("Region"))) {
					Toast.makeText(getActivity(), R.string.no_funnel, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(),
							R.string.module_only_for_so_lh, Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				UiUtils.showDialogNoTouchCancel(getActivity(), getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		case 5:
			// open Business Tracket fragment
			if (hasInternet) newFragment = new BusinessTrackerFragment();
			else {
				UiUtils.showDialogNoTouchCancel(getActivity(), getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		case 6:
			// open Renewal fragment
			if (hasInternet) newFragment = new RenewalsLandingFragment();
			else {
				UiUtils.showDialogNoTouchCancel(getActivity(), getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		case 7:
			// open Open Item fragment
			if (hasInternet) {
				// An area of "Sales-Officer", "Location-Head" or a single space opens the bank
				// open-item screen; any other area opens OfficeTabFragment.
				if (area.equalsIgnoreCase("Sales-Officer")
						|| area.equalsIgnoreCase("Location-Head") || 
						area.equalsIgnoreCase(" ")) {
					newFragment = new BankOpenItemFragment();
				} else {
					newFragment = new OfficeTabFragment();
				}
			} else {
				UiUtils.showDialogNoTouchCancel(getActivity(), getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		case 8:
			// open Training fragment
			if (hasInternet) newFragment = new TrainingLandingPageFragment();
			else {
				UiUtils.showDialogNoTouchCancel(getActivity(), getString(R.string.noInternet),
							"You don't have internet connection.", false);
			}
			break;
		default:
			break;
		}
		// newFragment stays null when offline, for position 4, and for any position outside 0 to
		// 8.
		if (newFragment == null) return;
		transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
				R.anim.pop_enter, R.anim.pop_exit);
		transaction.replace(R.id.fragment_container, newFragment);
		// Named by the fragment's toString; pressing back pops this entry and returns to the menu.
		transaction.addToBackStack(newFragment.toString());
		transaction.commit();
	}
}
