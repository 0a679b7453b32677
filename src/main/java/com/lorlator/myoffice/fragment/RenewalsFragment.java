package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab renewals pager. The title and subtitle passed in are only stored.
 */
public class RenewalsFragment extends b.i.a.h {

	private ViewPager viewPager;
	private PagerSlidingTabStrip tabStrip;
	private RenewalsPagerAdapter pagerAdapter;
	String title,subtitle;

	public RenewalsFragment(String title,String subtitle){
		this.title=title;
		this.subtitle=subtitle;
	}
	/**
	 * Tab order must match the titles in a(int): upcoming renewals at position 0 and grace period
	 * at position 1.
	 */
	private List<b.i.a.h> createTabs() {
		List<b.i.a.h> fragmentList = new ArrayList<b.i.a.h>();

		// Both tabs share the "Renewal" argument and differ only in the first one.
		fragmentList.add(RenewalFragment.newInstance("30", "Renewal"));
		fragmentList.add(RenewalDetailFragment.newInstance("-30", "Renewal"));
		return fragmentList;
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_renewals, container, false);
		viewPager = (ViewPager) view.findViewById(R.id.activity_main_pager);
		tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.activity_main_pagertabstrip);

		List<b.i.a.h> fragmentList = createTabs();

		pagerAdapter = new RenewalsPagerAdapter(j(), fragmentList);
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager);
		return view;
	}

	class RenewalsPagerAdapter extends b.i.a.z{

		private List<b.i.a.h> fragments;

		public RenewalsPagerAdapter(b.i.a.o fm, List<b.i.a.h> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int a() {
			return fragments.size();
		}

		@Override
		public CharSequence a(int position) {
			// Any position past 1 gets an empty title.
			String title = "";

			if (position == 0) {
				title = "Upcoming Renewals";
			} else if (position == 1) {
				title = "Renewals in Grace Period";
			}
			return title;
		}

		@Override
		public b.i.a.h c(int position) {
			// Pages are built once in createTabs and reused. That list alone sets the tab count.
			return fragments.get(position);
		}

	}


}
