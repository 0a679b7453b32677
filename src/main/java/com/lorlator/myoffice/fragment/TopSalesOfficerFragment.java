/*
 * Shows a top-sales-officer ranking as a one-page non-swipeable pager with a tab strip. The page
 * class and tab title depend on the stored "Area" preference. The screenName passed to that page
 * and recorded through ModulePreferences is derived from type and area. onCreate fetches the
 * analytics tracker used by onResume, and type survives recreation through the saved instance
 * state. type must be set by the constructor or the restored state before onCreateView, or
 * initViews throws NullPointerException.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.ModulePreferences;
import com.lorlator.myoffice.util.NonSwipeableViewPager;
import com.lorlator.myoffice.util.PagerSlidingTabStrip;
import com.lorlator.myoffice.util.SecurePreferences;

public class TopSalesOfficerFragment extends Fragment implements
		ViewPager.OnPageChangeListener {

	/**
	 * Set in onCreate from FunnelApplication; onResume depends on it.
	 */
	private com.google.android.gms.analytics.Tracker analytics;
	private String type;
	/**
	 * Default for Individual outside CEO and for any unrecognised type; initViews may override it.
	 */
	private String screenName = "TP-SO";
	private TopSalesOfficerPagerAdapter pagerAdapter;
	private NonSwipeableViewPager pageContainer;
	private String area;
	String branchCode;
	PagerSlidingTabStrip tabStrip;
	private SecurePreferences prefs;

	public TopSalesOfficerFragment() {
	}

	/**
	 * The no-argument constructor leaves type null, relying on onCreate to restore it from saved
	 * state.
	 */
	public TopSalesOfficerFragment(String type) {
		this.type = type;
	}

	/**
	 * Its constructor builds one fragment per page class for the getters below, while getItem
	 * always returns new instances built with the current screenName.
	 */
	class TopSalesOfficerPagerAdapter extends FragmentStatePagerAdapter {

		private ZoneTopPerformerFragment panIndiaPage;
		private ZoneTopPerformerFragment2 regionPage;
		private TopPerformerFragment2 subRegionPage;

		public TopSalesOfficerPagerAdapter(FragmentManager fm) {
			super(fm);
			panIndiaPage = new ZoneTopPerformerFragment(screenName);
			regionPage = new ZoneTopPerformerFragment2(screenName);
			subRegionPage = new TopPerformerFragment2(screenName);
		}

		@Override
		public int getCount() {

			// Every area yields exactly one page.
			if (area.equalsIgnoreCase("CEO")) {
				return 1;
			} else if (area.equalsIgnoreCase("Zone")) {
				return 1;
			} else if (area.equalsIgnoreCase("Region")) {
				return 1;
			}
			return 1;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles: CEO "Pan India - Sales Officers", Zone "Zone", Region "Region", any other
			// value "Sub-Region"; any position other than 0 gets null.
			if (area.equalsIgnoreCase("CEO")) {
				if (position == 0)
					return "Pan India - Sales Officers";
			} else if (area.equalsIgnoreCase("Zone")) {
				if (position == 0)
					return "Zone";

			} else if (area.equalsIgnoreCase("Region")) {
				if (position == 0)
					return "Region";

			} else {
				if (position == 0)
					return "Sub-Region";

			}
			return null;
		}

		@Override
		public Fragment getItem(int position) {

			// CEO and Zone both show ZoneTopPerformerFragment, Region shows
			// ZoneTopPerformerFragment2, and any other area, including "", shows
			// TopPerformerFragment2.
			if (area.equalsIgnoreCase("CEO")) {
				switch (position) {
				case 0:
					return new ZoneTopPerformerFragment(screenName);
				default:
					return null;
				}
			} else if (area.equalsIgnoreCase("Zone")) {
				switch (position) {
				case 0:
					return new ZoneTopPerformerFragment(screenName);
				default:
					return null;
				}
			} else if (area.equalsIgnoreCase("Region")) {
				switch (position) {
				case 0:
					return new ZoneTopPerformerFragment2(screenName);
				default:
					return null;
				}

			} else {
				switch (position) {
				case 0:
					return new TopPerformerFragment2(screenName);
				default:
					return null;
				}
			}

		}

		public ZoneTopPerformerFragment2 getRegionPage() {
			return regionPage;
		}

		public TopPerformerFragment2 getSubRegionPage() {
			return subRegionPage;

		}

		public ZoneTopPerformerFragment getPanIndiaPage() {
			return panIndiaPage;
		}
	}

	private void initViews(View rootView) {
		prefs = SecurePreferences.getInstance(getActivity(),
				"tutorialsFACE_Prefs");
		branchCode = prefs.getString("@@bc", "");
		// A missing "Area" becomes "", which falls into the Sub-Region branches of the adapter.
		area = prefs.getString("Area", "");

		// Examples: type "Credit Life" with area "CEO" gives "CEO-TP-SO-Cl", with area "Zone"
		// gives "TP-SO-Cl"; "Individual" with "CEO" gives "CEO-TP-SO". This must run before the
		// adapter is built, since the page fragments take screenName.
		if (type.equalsIgnoreCase("Individual")) {
			if (area.equalsIgnoreCase("CEO")) {
				screenName = "CEO-TP-SO";
			}
		} else if (type.equalsIgnoreCase("Credit Life")) {
			if (area.equalsIgnoreCase("CEO")) {
				screenName = "CEO-TP-SO-Cl";
			} else {
				screenName = "TP-SO-Cl";
			}
		}
		// Records the module before any page is created.
		ModulePreferences.getInstance().setModule(getActivity(), screenName);

		pageContainer = (NonSwipeableViewPager) rootView
				.findViewById(R.id.page_container);
		tabStrip = (PagerSlidingTabStrip) rootView
				.findViewById(R.id.activity_main_pagertabstrip);

		pagerAdapter = new TopSalesOfficerPagerAdapter(getChildFragmentManager());
		pageContainer.setAdapter(pagerAdapter);

		pageContainer.setOffscreenPageLimit(1);
		showPage(0);

		tabStrip.setViewPager(pageContainer);

		// A fresh adapter replaces the one installed above, and this fragment is then registered
		// as page-change listener before the tab strip is bound again.
		if (area.equalsIgnoreCase("CEO")) {
			pagerAdapter = new TopSalesOfficerPagerAdapter(getChildFragmentManager());

		} else if (area.equalsIgnoreCase("Zone")) {
			pagerAdapter = new TopSalesOfficerPagerAdapter(getChildFragmentManager());

		} else if (area.equalsIgnoreCase("Region")) {
			pagerAdapter = new TopSalesOfficerPagerAdapter(getChildFragmentManager());

		} else {
			pagerAdapter = new TopSalesOfficerPagerAdapter(getChildFragmentManager());
		}
		pageContainer.setAdapter(pagerAdapter);
		pageContainer.setOnPageChangeListener(this);
		pageContainer.setOffscreenPageLimit(1);
		showPage(0);
		tabStrip.setViewPager(pageContainer);

	}

	/**
	 * Positions 0 to 2 only fetch the adapter's held page; any other position does nothing, and
	 * exceptions are printed rather than thrown.
	 */
	private void refreshPage(int position) {
		try {
			switch (position) {
			case 0:
				pagerAdapter.getPanIndiaPage();
				break;
			case 1:
				pagerAdapter.getRegionPage();
				break;
			case 2:
				pagerAdapter.getSubRegionPage();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		showPage(position);
	}

	public void showPage(final int position) {
		refreshPage(position);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Uses the tracker obtained in onCreate, which runs before onResume.
		analytics.setScreenName("Top Sales Officers");
		analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores type only when no constructor value exists, such as after the system recreates
		// the fragment through the no-argument constructor.
		if (savedInstanceState != null && type == null) {
			type = savedInstanceState.getString("type");
		}

		// Throws ClassCastException unless the application class is FunnelApplication.
		FunnelApplication application = (FunnelApplication) getActivity()
				.getApplication();
		analytics = application.getTracker();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("type", type);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.top_sales_officer, container, false);
		initViews(v);

		return v;
	}
}
