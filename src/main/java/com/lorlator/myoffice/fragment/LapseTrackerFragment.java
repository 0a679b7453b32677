/*
 * Shows lapse data in two swipeable tabs. A pager holds two detail fragments, one given the "180"
 * bucket and one the "gt180" bucket, both with the "Lapse" type. A tab strip above the pager shows
 * the page titles. onCreateView builds the fragment list, wraps it in the inner adapter, sets that
 * adapter on the pager and links the strip to the pager.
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

public class LapseTrackerFragment extends androidx.fragment.app.Fragment {
    private LapsePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;

    private List<androidx.fragment.app.Fragment> createTabFragments() {
        List<androidx.fragment.app.Fragment> fragments = new ArrayList<androidx.fragment.app.Fragment>();
        fragments.add(DetailRenewalFragment2.newInstance("180", "Lapse"));
        fragments.add(DetailRenewalFragment.newInstance("gt180", "Lapse"));
        return fragments;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lapse_tracker, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.activity_main_pager);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.activity_main_pagertabstrip);
        List<androidx.fragment.app.Fragment> fragments = createTabFragments();
        // The child fragment manager is used because the tab pages sit inside this fragment; the
        // adapter serves pages straight from the list built above.
        pagerAdapter = new LapsePagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The strip is linked only after the adapter is set, so it can read the page count and
        // titles from that adapter.
        tabStrip.setViewPager(viewPager);
        return view;
    }

    class LapsePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private List<androidx.fragment.app.Fragment> fragments;

        public LapsePagerAdapter(androidx.fragment.app.FragmentManager fm, List<androidx.fragment.app.Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the list order from createTabFragments: index 0 is the "180" page and
            // index 1 the "gt180" page; any other index gets an empty title.
            if (position == 0)
                return "Lapse Less than 180 Days";
            else if (position == 1)
                return "Lapse More than 180 Days";
            else
                return "";
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
