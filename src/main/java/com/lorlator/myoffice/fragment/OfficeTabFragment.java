/*
 * Builds a ViewPager of performer-summary tabs whose count and titles depend on the stored area.
 * CEO, Zone and Channel-Head get three tabs (Zone, Region, Sub-Region), Region gets two, and
 * Sub-Region gets one. Any other area leaves the pager without an adapter. TabPagerAdapter makes a
 * new PerformerSummaryFragment for each page it is asked for. Page selections go through
 * selectTab, which looks up the adapter's pre-built tab fragments.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.PagerSlidingTabStrip;
import com.lorlator.myoffice.util.SecurePreferences;

/**
 * Hosts the performer-summary tabs. The tabs depend on the stored "Area" value, which is loaded in
 * onCreate(Bundle). It must be set before setupViews runs, because area is dereferenced there.
 */
public class OfficeTabFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private String businessCode;
    private SecurePreferences prefs;
    PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private TabPagerAdapter adapter;
    private String area;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_open_item_summery, container, false);

        setupViews(view);

        return view;
    }

    private void setupViews(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.page_container);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.activity_main_pagertabstrip);

        // The offscreen limit is set to at least the page count minus one, so every page stays
        // alive. For example, Region has 2 pages with limit 2, and Sub-Region has 1 page with
        // limit 1.
        if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") || area.equalsIgnoreCase("Channel-Head")) {
            adapter = new TabPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
            viewPager.setOffscreenPageLimit(3);

        } else if (area.equalsIgnoreCase("Region")) {
            adapter = new TabPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
            viewPager.setOffscreenPageLimit(2);

        } else if (area.equalsIgnoreCase("Sub-Region")) {
            adapter = new TabPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
            viewPager.setOffscreenPageLimit(1);

        } else {
            // Returns before selectTab and setViewPager run, so for an unknown area the pager has
            // no adapter and the strip is not bound.
            return;
        }
        // Runs before the strip is bound. The adapter exists at this point, because each branch
        // that reaches here created it.
        selectTab(0);
        tabStrip.setViewPager(viewPager);

    }

    /**
     * Positions 0, 1 and 2 map to the adapter's zoneTab, regionTab and subRegionTab whatever the
     * area is, and the returned fragment is not used. Any exception is printed and swallowed.
     */
    private void showTabFragment(int position) {

        try {
            if (position == 0) {
                adapter.getZoneTab();
            }
            if (position == 1) {
                adapter.getRegionTab();
            }
            if (position == 2) {
                adapter.getSubRegionTab();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Page scroll state changes are ignored.
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Called when a page becomes the selected one.
    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "Area" value read here drives setupViews, getCount, getPageTitle and getItem.
        // Changing it later does not rebuild the pages.
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        businessCode = prefs.getString("@@bc", "");
        area = prefs.getString("Area", "");
    }


    public void selectTab(int position) {
        showTabFragment(position);
    }

    /**
     * The constructor creates three PerformerSummaryFragment instances, kept only for the getters.
     * getItem makes separate new instances, and FragmentPagerAdapter asks getItem only for
     * positions whose fragment is not already in the manager.
     */
    class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private PerformerSummaryFragment zoneTab, regionTab, subRegionTab;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            zoneTab = new PerformerSummaryFragment("Zone");
            regionTab = new PerformerSummaryFragment("Region");
            subRegionTab = new PerformerSummaryFragment("Sub-Region");
        }

        @Override
        public int getCount() {
            // The branches here must match getPageTitle and getItem. For example, area "region"
            // gives 2, and positions 0 and 1 become the Region and Sub-Region pages.
            if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") ||  area.equalsIgnoreCase("Channel-Head")) {
                return 3;
            } else if (area.equalsIgnoreCase("Region")) {
                return 2;
            } else if (area.equalsIgnoreCase("Sub-Region")) {
                return 1;
            } else {
                // An unknown area gives no pages, which matches the early return in setupViews.
                return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") || area.equalsIgnoreCase("Channel-Head")) {
                if (position == 0) {
                    return "Zone";
                } else if (position == 1) {
                    return "Region";
                } else if (position == 2) {
                    return "Sub-Region";
                } else {
                    // Positions past the last page have no title.
                    return null;
                }
            } else if (area.equalsIgnoreCase("Region")) {
                if (position == 0) {
                    return "Region";
                } else if (position == 1) {
                    return "Sub-Region";
                } else {
                    return null;
                }
            } else if (area.equalsIgnoreCase("Sub-Region")) {
                if (position == 0) {
                    return "Sub-Region";
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        public Fragment getItem(int position) {
            if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") ||  area.equalsIgnoreCase("Channel-Head")) {
                switch (position) {
                    case 0:
                        return new PerformerSummaryFragment("Zone");
                    case 1:
                        return new PerformerSummaryFragment("Region");
                    case 2:
                        return new PerformerSummaryFragment("Sub-Region");
                    default:
                        return null;
                }
            } else if (area.equalsIgnoreCase("Region")) {
                switch (position) {
                    case 0:
                        return new PerformerSummaryFragment("Region");
                    case 1:
                        return new PerformerSummaryFragment("Sub-Region");
                    default:
                        return null;
                }
            } else if (area.equalsIgnoreCase("Sub-Region")) {
                switch (position) {
                    case 0:
                        return new PerformerSummaryFragment("Sub-Region");
                    default:
                        return null;
                }
            } else {
                return null;
            }
        }

        /**
         * These return the instances built in the constructor, not the fragments the pager is
         * showing.
         */
        public PerformerSummaryFragment getRegionTab() {
            return regionTab;
        }

        public PerformerSummaryFragment getSubRegionTab() {
            return subRegionTab;
        }

        public PerformerSummaryFragment getZoneTab() {
            return zoneTab;
        }

    }
}
