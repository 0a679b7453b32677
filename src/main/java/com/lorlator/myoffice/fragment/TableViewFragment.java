/*
 * Tabbed table screen whose tab count depends on the user's area from secure preferences. CEO,
 * Zone and Channel-Head get three tabs, Region gets two and every other area gets one. setupViews
 * builds the pager adapter, sets a matching off-screen page limit, calls loadTab for position 0
 * and links the tab strip. The adapter builds a new table fragment per page in getItem and passes
 * it the product type. setProductType sets that value, which onResume also uses to choose the
 * analytics screen name sent through the tracker fetched in onCreate.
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

public class TableViewFragment extends androidx.fragment.app.Fragment implements ViewPager.OnPageChangeListener
{
	private ViewPager viewPager;
	PagerSlidingTabStrip tabStrip;
	private TablePagerAdapter pagerAdapter;
	private String salesCode;
	private String area;
	private String productType;
	com.google.android.gms.analytics.Tracker tracker;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_table, container, false);
		
		setupViews(view);
		
		return view;
	}
	private SecurePreferences prefs;
	private String channelType;

	private void setupViews(View view) {
		prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
		salesCode = prefs.getString("@@bc", "");
		
		area = prefs.getString("Area", "");
		channelType = prefs.getString("ChanelType", "");

		viewPager = (ViewPager) view.findViewById(R.id.page_container);
		tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.activity_main_pagertabstrip);
		
		// Each branch sets an off-screen limit equal to the count getCount() returns for the same
		// area, such as 2 for Region. Every page therefore stays alive once it has been created.
		if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") || area.equalsIgnoreCase("Channel-Head") ) {
			pagerAdapter = new TablePagerAdapter(getChildFragmentManager());
			viewPager.setAdapter(pagerAdapter);
			viewPager.setOffscreenPageLimit(3);
		} else if (area.equalsIgnoreCase("Region")) {
			pagerAdapter = new TablePagerAdapter(getChildFragmentManager());
			viewPager.setAdapter(pagerAdapter);
			viewPager.setOffscreenPageLimit(2);
		} else {
			pagerAdapter = new TablePagerAdapter(getChildFragmentManager());
			viewPager.setAdapter(pagerAdapter);
			viewPager.setOffscreenPageLimit(1);
		}
		
		// This runs before the tab strip is linked, and only after pagerAdapter has been assigned
		// above.
		loadTab(0);
			
		tabStrip.setViewPager(viewPager);
		
	}
	
	 /**
	  * getCount(), getPageTitle(int) and getItem(int) each repeat the same three-way area split used in setupViews. All
	  * four checks must stay in step, or the tab count, titles and pages will disagree.
	  */
	 class TablePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter
	 {
		/**
		 * These three instances are only returned by the getters. The pages actually shown are the
		 * new fragments built in getItem.
		 */
		private ZoneBusinessTableFragment zoneTable = new ZoneBusinessTableFragment(); 
		private BusinessFigureFragment2 regionTable = new BusinessFigureFragment2(); 
		private ZoneBusinessTableFragment2 subRegionTable = new ZoneBusinessTableFragment2(); 
		
		public TablePagerAdapter(androidx.fragment.app.FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// For example, area "zone" in any case returns 3, "Region" returns 2, and an empty or
			// unknown area returns 1.
			if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") || area.equalsIgnoreCase("Channel-Head") ) {
				return 3;
			} else if (area.equalsIgnoreCase("Region")) {
				return 2;
			} else {
				return 1;
			}
			
		}

		@Override
		public CharSequence getPageTitle(int position) {
			String value = null;
			// Titles follow the page order built by getItem(int): Zone, Region, Sub-Region. Region drops
			// Zone from the front, and every other area keeps only Sub-Region.
			if (area.equalsIgnoreCase("CEO") ||  area.equalsIgnoreCase("Zone") || area.equalsIgnoreCase("Channel-Head") ) {
				if (position == 0) {
					value = "Zone";
				} else if(position == 1){
					value = "Region";
				}else {
					value = "Sub-Region";
				}
				
			} else if (area.equalsIgnoreCase("Region")) {
				if (position == 0) {
					value = "Region";
				}else {
					value = "Sub-Region";
				}
				
				
			} else {
				if (position == 0) {
					value = "Sub-Region";
				}
			}

			return value;
		}

		@Override
		public androidx.fragment.app.Fragment getItem(int position) {
			if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone")|| area.equalsIgnoreCase("Channel-Head") ) {
				// Each page receives productType when it is created. A later setProductType call
				// does not reach pages that already exist.
				if (position == 0) {
					ZoneBusinessTableFragment table = new ZoneBusinessTableFragment();
					table.setType(productType);
					return table;
				} else if(position == 1){
					BusinessFigureFragment2 table = new BusinessFigureFragment2();
					table.setBusinessType(productType);
					return table;
				} else if(position == 2){
					ZoneBusinessTableFragment2 table = new ZoneBusinessTableFragment2();
					table.setModuleType(productType);
					return table;
				}
				
			} else if (area.equalsIgnoreCase("Region")) {
				if (position == 0) {
					BusinessFigureFragment2 table = new BusinessFigureFragment2();
					table.setBusinessType(productType);
					return table;
				} else if(position == 1){
					ZoneBusinessTableFragment2 table = new ZoneBusinessTableFragment2();
					table.setModuleType(productType);
					return table;
				}
				
			} else {
				if (position == 0) {
					ZoneBusinessTableFragment2 table = new ZoneBusinessTableFragment2();
					table.setModuleType(productType);
					return table;
				}
			}
			// Only reached for a position outside the range that getCount() reports for the current area.
			return null;

		}
		public BusinessFigureFragment2 getRegionTable() {
			return regionTable;
		}

		public ZoneBusinessTableFragment getZoneTable() {
			return zoneTable;
		}
		
		public ZoneBusinessTableFragment2 getSubRegionTable(){
			return subRegionTable;
		}

	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
		
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		
		
	}

	@Override
	public void onPageSelected(int position) {
		loadTab(position);
	}

	/**
	 * This is read by getItem and by onResume, so it should be called before the fragment's pages
	 * are built and before it resumes.
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity's application must be a FunnelApplication, or this cast throws.
		FunnelApplication application = (FunnelApplication) getActivity().getApplication();
        // Get tracker.
        tracker = application.getTracker();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// productType is compared without a null check, so it must be set before onResume() runs. Only
		// the three listed product types pass a screen name to the tracker.
		if(productType.equalsIgnoreCase("Individual")){
			tracker.setScreenName("Individual Table View");
		}
		if(productType.equalsIgnoreCase("Credit Life")){
			tracker.setScreenName("Credit Life Table View");
		}
		if(productType.equalsIgnoreCase("Agency")){
			tracker.setScreenName("Agency Table View");
		}
		// The screen-view hit is sent on every resume, even when none of the product types above
		// matched.
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());	
	}

/**
 * 
 * @param position - the current position of the pager
 */
	public void loadTab(int position){
		refreshTab(position);
	}
	/**
	 *
	 * @param position - the current position of the pager
	 */
	private void refreshTab(int position){
		// Positions 0, 1 and 2 reach the zone, region and sub-region getters, and any other
		// position does nothing. An exception, for example from a null pagerAdapter, is printed
		// and swallowed.
		try {
			if(position == 0){
				pagerAdapter.getZoneTable();
			}
			if(position == 1){
				pagerAdapter.getRegionTable();
			}
			if(position == 2){
				pagerAdapter.getSubRegionTable();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
