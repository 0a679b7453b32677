/*
 * Shows open items as three swipeable tabs, one for each business segment, and each tab is a
 * BankOpenItemsFragment built from a code and a label. onCreateView inflates the layout and builds
 * the tab list. It then wraps the list in BankTabAdapter on the child fragment manager and links
 * the tab strip to the pager once the adapter is in place.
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

public class BankOpenItemFragment extends androidx.fragment.app.Fragment {

    /**
     * The list order sets the page positions, and getPageTitle(int) gives titles by position
     * alone. Reordering or adding tabs here therefore needs a matching change there.
     */
    private List<androidx.fragment.app.Fragment> buildTabs() {
        List<androidx.fragment.app.Fragment> tabs = new ArrayList<>();
        tabs.add(BankOpenItemsFragment.newInstance("NB", "New Business"));
        tabs.add(BankOpenItemsFragment.newInstance("GRP", "Credit Life"));
        tabs.add(BankOpenItemsFragment.newInstance("REN","Renewals"));
        return tabs;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_bank_open_item_details, container, false);

        ViewPager pager = (ViewPager)layout.findViewById(R.id.activity_main_pager);
        PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip)layout.findViewById(R.id.activity_main_pagertabstrip);

        final List<androidx.fragment.app.Fragment> tabs = buildTabs();
        // The child fragment manager makes the page fragments children of this fragment rather
        // than of the activity.
        pager.setAdapter(new BankTabAdapter(this.getChildFragmentManager(),tabs));
        tabStrip.setViewPager(pager);

        return layout;

    }

    /**
     * getCount() returns the list size, so the page count follows buildTabs.
     */
    class BankTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private List<androidx.fragment.app.Fragment> fragments;
        public BankTabAdapter(androidx.fragment.app.FragmentManager fm, List<androidx.fragment.app.Fragment> tabs) {
            super(fm);
            this.fragments = tabs;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are fixed strings and are not read from the fragments. Any position of 2 or
            // more gets "Renewals", so a fourth tab would also be titled that until a branch is
            // added.
            if(position == 0){
                return "New business";
            }

            else if(position == 1){
                return "Credit Life";
            }

            else{
                return "Renewals";
            }
        }
        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // This returns the instance already built in buildTabs. FragmentPagerAdapter calls
            // getItem only when the fragment manager has no fragment for that position yet.
            return fragments.get(position);
        }
    }
}
