/*
 * Shows BCG report pages in a tabbed pager whose tabs depend on the stored "Area" preference and
 * on the report type. onCreate restores reportType from saved state when it is still null and
 * fetches the analytics tracker. onCreateView then calls initViews, which reads the area and wires
 * the pager, adapter, page listener and tab strip. The inner adapter reads the outer area and
 * reportType on every call, so getItem, getCount and getPageTitle branch alike: five regional tabs
 * for CEO, one tab for Zone, and one tab for "BCG-SUMMERY" reports. onResume names the screen from
 * reportType and sends a screen-view hit.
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
import com.lorlator.myoffice.util.ScreenTracker;
import com.lorlator.myoffice.util.SecurePreferences;

public class BcgZoneFragment extends androidx.fragment.app.Fragment implements ViewPager.OnPageChangeListener {

	private String area;
	private SecurePreferences prefs;
	/**
	 * Set by the one-argument constructor, or restored in onCreate after re-creation. initViews,
	 * the adapter and onResume all call equalsIgnoreCase on it, so it must be non-null by then.
	 */
	private String reportType = null;
	public BcgZoneFragment() {
	}
	public BcgZoneFragment(String reportType) {
		this.reportType = reportType;
	}
	private ViewPager pager;
	private BcgPagerAdapter pagerAdapter;
	private PagerSlidingTabStrip tabStrip;
	private com.google.android.gms.analytics.Tracker analytics;

	private void initViews(View v){
		prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
		area = prefs.getString("Area", "");
		pager = (ViewPager) v.findViewById(R.id.page_container);
		tabStrip = (PagerSlidingTabStrip) v.findViewById(R.id.activity_main_pagertabstrip);
		
		// Summary reports get the single-page adapter for any area. Other report types get an
		// adapter only when area is CEO or Zone; for any other area the pager stays without one.
		if(!reportType.equalsIgnoreCase("BCG-SUMMERY")){
			if(area.equalsIgnoreCase("CEO")){
				pagerAdapter = new BcgPagerAdapter(getChildFragmentManager());
				pager.setAdapter(pagerAdapter);
				pager.addOnPageChangeListener(this);
				// Five pages and a limit of five keep every tab's fragment attached while swiping.
				pager.setOffscreenPageLimit(5);
				selectPage(0);
				// The tab strip is bound after the adapter is set, since it builds its tabs from
				// the adapter's count and titles.
				tabStrip.setViewPager(pager);
			}
			
			if(area.equalsIgnoreCase("Zone") && !reportType.equalsIgnoreCase("BCG-SUMMERY")){
				pagerAdapter = new BcgPagerAdapter(getChildFragmentManager());
				pager.setAdapter(pagerAdapter);
				pager.addOnPageChangeListener(this);
				pager.setOffscreenPageLimit(1);
				selectPage(0);
				tabStrip.setViewPager(pager);
			}
		}else{
			pagerAdapter = new BcgPagerAdapter(getChildFragmentManager());
			pager.setAdapter(pagerAdapter);
			pager.addOnPageChangeListener(this);
			pager.setOffscreenPageLimit(1);
			selectPage(0);
			tabStrip.setViewPager(pager);
		}
		
	}
	
	  
	
	/**
	 * Inner class that reads the enclosing area and reportType. The three methods below must keep
	 * the same branch order so getCount never promises a position getItem cannot build.
	 */
	class BcgPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
		/**
		 * These five are built once per adapter, and the CEO branch of getItem(int) returns the same
		 * instances each time.
		 */
		private BcgAreaTypeFragment west,south,north,east,central;

		/**
		 * All five area fragments are built here with the current reportType, even when the area
		 * shows only one page.
		 */
		public BcgPagerAdapter(androidx.fragment.app.FragmentManager fm) {
			super(fm);
			west = new BcgAreaTypeFragment("West",reportType);
			south = new BcgAreaTypeFragment("South",reportType);
			north = new BcgAreaTypeFragment("North",reportType);
			east = new BcgAreaTypeFragment("East",reportType);
			central = new BcgAreaTypeFragment("Central",reportType);
			
		}
		
		public BcgAreaTypeFragment getWest() {
			return west;
		}

		public BcgAreaTypeFragment getSouth() {
			return south;
		}

		public BcgAreaTypeFragment getNorth() {
			return north;
		}

		public BcgAreaTypeFragment getEast() {
			return east;
		}

		public BcgAreaTypeFragment getCentral() {
			return central;
		}



		@Override
		public androidx.fragment.app.Fragment getItem(int position) {
			// Example: area "ceo" with reportType "BCG-ZONE" takes the first branch, so position 2
			// returns north. A summary report for a CEO fails this branch's reportType test and
			// reaches the third branch.
			if(area.equalsIgnoreCase("CEO") && !reportType.equalsIgnoreCase("BCG-SUMMERY")){
				switch(position){
				
				case 0:
					return west;
				case 1:
					return south;
				case 2:
					return north;
				case 3:
					return east;
				case 4:
					return central;
				
				}
			}else if(area.equalsIgnoreCase("Zone") && !reportType.equalsIgnoreCase("BCG-SUMMERY")){
				return new BcgAreaTypeFragment("Zone",reportType); 	
			}else if(reportType.equalsIgnoreCase("BCG-SUMMERY") ){
				return  new BcgAreaTypeFragment("Summery",reportType);
			}else{
				return null;
			}
			
			// Reached only for a CEO position outside 0–4. getCount returns 5, so the pager never
			// asks for one.
			return null;

		}

		@Override
		public int getCount() {
			// Must match the positions getItem(int) can serve.
			if(area.equalsIgnoreCase("CEO") && !reportType.equalsIgnoreCase("BCG-SUMMERY")){
				return 5;
			}else if(area.equalsIgnoreCase("Zone") && !reportType.equalsIgnoreCase("BCG-SUMMERY")){
				return 1; 	
			}else if(reportType.equalsIgnoreCase("BCG-SUMMERY")){
				return 1;
			}else{
				return  0;
			}
			
		}

		@Override
		public CharSequence getPageTitle(int position) {
			if(area.equalsIgnoreCase("CEO") && !reportType.equalsIgnoreCase("BCG-SUMMERY")){
				switch(position){
				
				case 0:
					return "West";
				case 1:
					return "South";
				case 2:
					return "North";
				case 3:
					return "East";
				case 4:
					return "Center";
				
				}
			}else if(area.equalsIgnoreCase("Zone") && !reportType.equalsIgnoreCase("BCG-SUMMERY")){
				if(position==0){
					return "Zone";
				}
			}else if(reportType.equalsIgnoreCase("BCG-SUMMERY")){
				switch(position){
				case 0:
					// Example: a summary report shows "Zone" for a Zone user and "Pan-India
					// (BCG-Summary)" for every other area, CEO included.
					if(area.equalsIgnoreCase("Zone")){
						return "Zone";
					}else{
						return "Pan-India (BCG-Summary)";
					}
				}
			}else{
				return  null;
			}
			return  null;
			
		}
		

	}

	private void showPage(int pageNum){
		try{
		if(pageNum==0){
			pagerAdapter.getWest();
		}
		
		if(pageNum==1){
			pagerAdapter.getSouth();
		}
		
		if(pageNum==2){
			pagerAdapter.getNorth();
		}
		
		if(pageNum==3){
			pagerAdapter.getEast();
		}
		
		if(pageNum==4){
			pagerAdapter.getCentral();
		}
		
		}catch(Exception e){
			e.printStackTrace();
		}
	
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Only these four report types set a screen name before the event below is sent. This
		// relies on analytics having been assigned in onCreate(Bundle).
		if (reportType.equalsIgnoreCase("BCG-SUMMERY")){
		analytics.setScreenName("BCG Summery");
		}
		if (reportType.equalsIgnoreCase("BCG-ZONE")){
		analytics.setScreenName("BCG Zone and Region");
		}
		if (reportType.equalsIgnoreCase("BCG-CATEGORY")){
		analytics.setScreenName("BCG Y1 & Y2 Category");
		}
		if (reportType.equalsIgnoreCase("BCG-BRANCH-CLASSIFICATION")){
		analytics.setScreenName("BCG Branch Classification");
		}
		// Sent on every resume, including report types that matched none of the branches above.
		analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_bcg_zone, container, false);
		ScreenTracker.getInstance().trackScreen(getActivity(), reportType);
		initViews(v);
		return v;
	}
	public void selectPage(int position) {
		showPage(position);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int pageNum) {
		selectPage(pageNum);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A reportType given to the constructor takes precedence. Only a null one, as left by the
		// no-argument constructor on re-creation, is read from the bundle.
		if (savedInstanceState != null && reportType == null) {
			reportType = savedInstanceState.getString("reportType");
		}
		// The cast requires the application object to be a FunnelApplication.
		analytics = ((FunnelApplication) getActivity().getApplication()).getTracker();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("reportType", reportType);
	}

}
