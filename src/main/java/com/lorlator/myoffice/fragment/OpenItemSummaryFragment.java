/*
 * Shows one sales channel's PerformanceFragment2 pages in a tabbed pager, with the tabs trimmed to
 * the user's "Area" preference. setChannel must be called before the view is built, because the
 * adapter and onResume both read channel. onCreate fetches the analytics tracker; onCreateView
 * calls initViews, which reads the area and business code from secure preferences and wires the
 * pager, adapter, page listener and tab strip. CEO, Zone and Channel-Head users get Zone, Region
 * and Sub-Region tabs. Region users get the last two, Sub-Region users get only the last, and any
 * other area gets no adapter.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.PagerSlidingTabStrip;
import com.lorlator.myoffice.util.SecurePreferences;

public class OpenItemSummaryFragment extends androidx.fragment.app.Fragment implements
		ViewPager.OnPageChangeListener {
	PagerSlidingTabStrip tabStrip;
	/**
	 * Set only through setChannel. It must be non-null by onResume, which calls equalsIgnoreCase
	 * on it.
	 */
	String channel;
	String businessCode;
	String area;
	SecurePreferences prefs;
	private ViewPager pager;
	private OpenItemPagerAdapter adapter;
	private com.google.android.gms.analytics.Tracker analytics;
	
	private void initViews(View v) {
		prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
		businessCode = prefs.getString("@@bc", "");
		area = prefs.getString("Area", "");

		pager = (ViewPager) v.findViewById(R.id.page_container);
		tabStrip = (PagerSlidingTabStrip) v
				.findViewById(R.id.activity_main_pagertabstrip);

		// The offscreen limit in each branch equals that branch's page count (3, 2, 1), so every
		// tab stays attached.
		if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone")
				|| area.equalsIgnoreCase("Channel-Head")) {
			adapter = new OpenItemPagerAdapter(getChildFragmentManager());
			pager.setAdapter(adapter);
			pager.addOnPageChangeListener(this);
			pager.setOffscreenPageLimit(3);
			selectPage(0);
			tabStrip.setViewPager(pager);
		} else if (area.equalsIgnoreCase("Region")) {
			adapter = new OpenItemPagerAdapter(getChildFragmentManager());
			pager.setAdapter(adapter);
			pager.addOnPageChangeListener(this);
			pager.setOffscreenPageLimit(2);
			selectPage(0);
			tabStrip.setViewPager(pager);

		} else if (area.equalsIgnoreCase("Sub-Region")) {
			adapter = new OpenItemPagerAdapter(getChildFragmentManager());
			pager.setAdapter(adapter);
			pager.addOnPageChangeListener(this);
			pager.setOffscreenPageLimit(1);
			selectPage(0);
			tabStrip.setViewPager(pager);

		}

	}

	/**
	 * Example: area "Region" gives getCount 2; index 0 builds a Region page titled "Region" and
	 * index 1 a Sub-Region page. The three methods must test the areas in the same order to stay
	 * in step.
	 */
	class OpenItemPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

		/**
		 * Built in the constructor, but getItem(int) creates fresh fragments on each call, so only
		 * showPage reads these fields.
		 */
		private PerformanceFragment2 zone;
		private PerformanceFragment2 region;
		private PerformanceFragment2 subRegion;

		public OpenItemPagerAdapter(androidx.fragment.app.FragmentManager fm) {
			super(fm);
			// These receive the channel value held at construction, so a later setChannel does not
			// reach them.
			zone = new PerformanceFragment2(channel, "Zone");
			region = new PerformanceFragment2(channel, "Region");
			subRegion = new PerformanceFragment2(channel, "Sub-Region");

		}

		public PerformanceFragment2 getZone() {
			return zone;
		}

		public PerformanceFragment2 getRegion() {
			return region;
		}

		public PerformanceFragment2 getSubRegion() {
			return subRegion;
		}

		@Override
		public androidx.fragment.app.Fragment getItem(int index) {
			// Each call reads channel at that moment and builds a new fragment.
			// FragmentPagerAdapter calls getItem only when it holds no fragment for that position.
			if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone")
					|| area.equalsIgnoreCase("Channel-Head")) {

				switch (index) {
				case 0:
					return new PerformanceFragment2(channel, "Zone");

				case 1:
					return new PerformanceFragment2(channel, "Region");

				case 2:
					return new PerformanceFragment2(channel, "Sub-Region");
				}

			} else if (area.equalsIgnoreCase("Region")) {

				switch (index) {
				case 0:
					return new PerformanceFragment2(channel, "Region");
				case 1:
					return new PerformanceFragment2(channel, "Sub-Region");
				}

			} else if (area.equalsIgnoreCase("Sub-Region")) {

				switch (index) {
				case 0:
					return new PerformanceFragment2(channel, "Sub-Region");
				}

			}
			// Reached for an unmatched area, where getCount returns 0, or for an index past the
			// branch's page count.
			return null;
		}

		@Override
		public int getCount() {
			if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone")
					|| area.equalsIgnoreCase("Channel-Head"))
				return 3;
			else if (area.equalsIgnoreCase("Region"))
				return 2;
			else if (area.equalsIgnoreCase("Sub-Region"))
				return 1;
			else
				return 0;
		}

		@Override
		public CharSequence getPageTitle(int position) {

			if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone")
					|| area.equalsIgnoreCase("Channel-Head")) {

				switch (position) {
				case 0:
					return "Zone";
				case 1:
					return "Region";
				case 2:
					return "Sub-Region";
				}
			} else if (area.equalsIgnoreCase("Region")) {
				switch (position) {
				case 0:
					return "Region";
				case 1:
					return "Sub-Region";
				}
			} else if (area.equalsIgnoreCase("Sub-Region")) {
				switch (position) {
				case 0:
					return "Sub-Region";
				}
			}

			return null;
		}

	}

	private void showPage(int pageNum) {
		try {
			if (pageNum == 0) {
				adapter.getZone();
			} else if (pageNum == 1) {
				adapter.getRegion();
			} else if (pageNum == 2) {
				adapter.getSubRegion();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Any channel other than "Banca", compared without case, is reported as the agency screen.
		if (channel.equalsIgnoreCase("Banca")) {
			analytics.setScreenName("Collection Banca");
		} else {
			analytics.setScreenName("Collection Agency");
		}

		analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_open_item_summery,
				container, false);

		initViews(v);
		return v;
	}

	public void selectPage(int position) {
		showPage(position);

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int pageNum) {
		selectPage(pageNum);
	}

	/**
	 * Must be called before onCreateView so the adapter's pages get the channel.
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast requires the application object to be a FunnelApplication; onResume sends its
		// hits through this tracker.
		analytics = ((FunnelApplication) getActivity().getApplication()).getTracker();
	}
}
