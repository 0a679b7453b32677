/*
 * Two-tab renewals screen. onCreateView builds the tab fragments and hands them to a pager adapter
 * on the child fragment manager. It then links the tab strip to the pager. The adapter serves the
 * prebuilt list by position and labels the two positions with fixed titles.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class RenewalsFragment extends androidx.fragment.app.Fragment {

	private ViewPager viewPager;
	private PagerSlidingTabStrip tabStrip;
	private RenewalsPagerAdapter pagerAdapter;
	String title,subtitle;

	public RenewalsFragment(){
	}

	/**
	 * The title and subtitle are kept in fields. The no-argument constructor leaves both null.
	 */
	public RenewalsFragment(String title,String subtitle){
		this.title=title;
		this.subtitle=subtitle;
	}
	/**
	 * Tab order must match the titles in getPageTitle(int): upcoming renewals at position 0 and grace period
	 * at position 1.
	 */
	private List<androidx.fragment.app.Fragment> createTabs() {
		List<androidx.fragment.app.Fragment> fragmentList = new ArrayList<androidx.fragment.app.Fragment>();

		fragmentList.add(RenewalFragment.newInstance("30", "Renewal"));
		fragmentList.add(RenewalDetailFragment.newInstance("-30", "Renewal"));
		return fragmentList;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_renewals, container, false);
		viewPager = (ViewPager) view.findViewById(R.id.activity_main_pager);
		tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.activity_main_pagertabstrip);

		List<androidx.fragment.app.Fragment> fragmentList = createTabs();

		// The child fragment manager is used because the pages live inside this fragment rather
		// than in the activity's container.
		pagerAdapter = new RenewalsPagerAdapter(getChildFragmentManager(), fragmentList);
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager);
		return view;
	}

	class RenewalsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter{

		private List<androidx.fragment.app.Fragment> fragments;

		public RenewalsPagerAdapter(androidx.fragment.app.FragmentManager fm, List<androidx.fragment.app.Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			// The count follows the list from createTabs, which is two, so only positions 0 and 1
			// are ever requested.
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Any position other than 0 or 1 gets an empty title rather than null.
			String title = "";

			if (position == 0) {
				title = "Upcoming Renewals";
			} else if (position == 1) {
				title = "Renewals in Grace Period";
			}
			return title;
		}

		@Override
		public androidx.fragment.app.Fragment getItem(int position) {
			// This returns the same instance built in createTabs for each position, rather than
			// building a new one on each call.
			return fragments.get(position);
		}

	}


}
