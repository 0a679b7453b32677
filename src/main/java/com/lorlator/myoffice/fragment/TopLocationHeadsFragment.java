/*
 * Shows the area-heads ranking in a one-page pager whose content depends on the user's area. The
 * fragment gets a category from its constructor; onSaveInstanceState stores it and onCreate
 * restores it when none was passed. onCreate also fetches the analytics tracker that onResume
 * uses. onCreateView calls setupViews, which reads Area from secure preferences and derives
 * reportType from category and area. It passes reportType to ModulePreferences and attaches a
 * TopLocationPagerAdapter to the pager and tab strip. That adapter reads the outer area and
 * reportType fields whenever it titles or builds its page.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.ModulePreferences;
import com.lorlator.myoffice.util.NonSwipeableViewPager;
import com.lorlator.myoffice.util.PagerSlidingTabStrip;
import com.lorlator.myoffice.util.SecurePreferences;

public class TopLocationHeadsFragment extends androidx.fragment.app.Fragment implements ViewPager.OnPageChangeListener {
    private NonSwipeableViewPager pager;
    private TopLocationPagerAdapter adapter;
    PagerSlidingTabStrip tabStrip;
    private SecurePreferences prefs;
    private String employeeId;
    /**
     * Holds the Area preference. The adapter compares it case-insensitively with CEO, Zone and
     * Region, and any other value, including empty, falls to the last branch.
     */
    private String area;

    private String category;

    private com.google.android.gms.analytics.Tracker analytics;
    /**
     * Stays at this default when the category is Individual with a non-CEO area, or when the
     * category matches neither case in setupViews.
     */
    private String reportType = "TP-AH";

    public TopLocationHeadsFragment() {
    }

    /**
     * Sets the category that setupViews needs. With the no-argument constructor it can only come
     * from saved state, and a null category makes setupViews throw.
     */
    public TopLocationHeadsFragment(String m) {
        this.category = m;
    }

    private void setupViews(View view) {
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        employeeId = prefs.getString("@@bc", "");
        area = prefs.getString("Area", "");

        // For example, Credit Life with area ceo gives CEO-TP-AH-Cl, and Credit Life with any
        // other area gives TP-AH-Cl. Individual with CEO gives CEO-TP-AH, and every other
        // combination keeps TP-AH.
        if (category.equalsIgnoreCase("Individual")) {
            if (area.equalsIgnoreCase("CEO")) {
                reportType = "CEO-TP-AH";
            }
        }  else if (category.equalsIgnoreCase("Credit Life")){
            if (area.equalsIgnoreCase("CEO")) {
                reportType = "CEO-TP-AH-Cl";
            } else {
                reportType = "TP-AH-Cl";
            }
        }


        // reportType is final from here on. The adapters built below read it in their constructors
        // and in getItem, so it must be set before they are created.
        ModulePreferences.getInstance().setModule(getActivity(), reportType);

        pager = (NonSwipeableViewPager) view.findViewById(R.id.page_container);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.activity_main_pagertabstrip);

        adapter = new TopLocationPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);
        selectPage(0);
        tabStrip.setViewPager(pager);

        // All four branches build the same adapter type. The area changes only what the adapter
        // returns, because its methods read the area field each time they are called.
        if (area.equalsIgnoreCase("CEO")) {
            adapter = new TopLocationPagerAdapter(getChildFragmentManager());
        } else if (area.equalsIgnoreCase("Zone")) {
            adapter = new TopLocationPagerAdapter(getChildFragmentManager());
        } else if (area.equalsIgnoreCase("Region")) {
            adapter = new TopLocationPagerAdapter(getChildFragmentManager());
        } else {
            adapter = new TopLocationPagerAdapter(getChildFragmentManager());
        }

        pager.setAdapter(adapter);
        // registers this fragment as the page change listener
        pager.addOnPageChangeListener(this);
        pager.setOffscreenPageLimit(1);
        // selectPage reaches only dispatchPage and does not move the pager, so the pager stays on
        // its first page.
        selectPage(0);
        tabStrip.setViewPager(pager);
    }


    /**
     * Indexes 0, 1 and 2 call the area, region and sub-region getters, and other indexes do
     * nothing. Any exception is printed, not thrown.
     */
    private void dispatchPage(int index) {
        try {
            if (index == 0)
                adapter.getAreaFragment();

            if (index == 1)
                adapter.getRegionFragment();

            if (index == 2)
                adapter.getSubRegionFragment();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As an inner class it reads the fragment's area and reportType on each call, so setupViews
     * must set both before the adapter is built or queried.
     */
    class TopLocationPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private ZoneTopPerformerFragment areaFragment;
        private ZoneTopPerformerFragment2 regionFragment;
        private TopPerformerFragment2 subRegionFragment;

        /**
         * These three are built once and only handed out by the getters; the page fragments come
         * from getItem(position) as fresh instances.
         */
        public TopLocationPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
            // Each held fragment gets the reportType value current at construction.
            areaFragment = new ZoneTopPerformerFragment(reportType);
            regionFragment = new ZoneTopPerformerFragment2(reportType);
            subRegionFragment = new TopPerformerFragment2(reportType);
        }

        // page count
        @Override
        public int getCount() {
            // Every branch returns one page, so the pager requests only position 0.
            if (area.equalsIgnoreCase("CEO")) {
                return 1;
            } else if (area.equalsIgnoreCase("Zone")) {
                return 1;
            } else if (area.equalsIgnoreCase("Region")) {
                return 1;
            } else return 1;
        }

        // page title
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets a title chosen by area, and any other position falls through to
            // null.
            if (area.equalsIgnoreCase("CEO")) {
                if (position == 0) {
                    return "Pan India - Area Heads";
                }
            } else if (area.equalsIgnoreCase("Zone")) {
                if (position == 0) {
                    return "Zone";
                }
            } else if (area.equalsIgnoreCase("Region")) {
                if (position == 0) {
                    return "Region";
                }
            } else {
                if (position == 0) {
                    return "Sub-Region";
                }
            }
            return null;
        }

        // page fragment
        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the child FragmentManager has no
            // fragment stored for that page. For example, area Region gives a
            // ZoneTopPerformerFragment2 and an unknown area gives a TopPerformerFragment2;
            // positions other than 0 give null.
            if (area.equalsIgnoreCase("CEO")) {
                switch (position) {
                    case 0:
                        return new ZoneTopPerformerFragment(reportType);
                }
                return null;
            } else if (area.equalsIgnoreCase("Zone")) {
                switch (position) {
                    case 0:
                        return new ZoneTopPerformerFragment(reportType);
                }
                return null;
            } else if (area.equalsIgnoreCase("Region")) {
                switch (position) {
                    case 0:
                        return new ZoneTopPerformerFragment2(reportType);
                }
                return null;
            } else {
                switch (position) {
                    case 0:
                        return new TopPerformerFragment2(reportType);
                }
                return null;
            }
        }

        /**
         * Returns the instance made in the constructor, not the page fragment that getItem
         * creates.
         */
        public ZoneTopPerformerFragment2 getRegionFragment() {
            return regionFragment;
        }

        public TopPerformerFragment2 getSubRegionFragment() {
            return subRegionFragment;
        }

        public ZoneTopPerformerFragment getAreaFragment() {
            return areaFragment;
        }
    }

    /**
     * analytics is assigned in onCreate(...); if it is still null this call throws.
     */
    @Override
    public void onResume() {
        super.onResume();
        analytics.setScreenName("Top Area Head");
        analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_location_heads, container, false);

        // Setup views.
        setupViews(view);
        return view;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A page change reaches only dispatchPage, through selectPage.
        selectPage(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A category passed to the constructor takes precedence over the saved one. After the
        // platform recreates the fragment through the no-argument constructor, category is null
        // and the saved value is used.
        if (savedInstanceState != null && category == null) {
            category = savedInstanceState.getString("category");
        }
        // The cast requires the host application to be a FunnelApplication, or it throws
        // ClassCastException.
        FunnelApplication application = (FunnelApplication) getActivity().getApplication();
        analytics = application.getTracker();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving category lets onCreate restore it, because the platform rebuilds fragments
        // without calling the one-argument constructor.
        outState.putString("category", category);
    }

    public void selectPage(int position) {
        dispatchPage(position);
    }

}
