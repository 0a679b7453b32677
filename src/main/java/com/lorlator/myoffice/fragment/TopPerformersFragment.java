/*
 * Shows the bank-branch ranking in a one-page pager chosen by the user's area, built the same way
 * as the area-heads screen but with TP-Branch report codes. The category comes from the
 * constructor or, after recreation, from saved state. onCreateView calls setupViews, which reads
 * Area from secure preferences, derives reportType and passes it to ModulePreferences. It then
 * attaches a TopPerformersPagerAdapter whose methods read the outer area and reportType fields.
 * onResume sends a screen view through the tracker that onCreate fetched.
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

public class TopPerformersFragment extends androidx.fragment.app.Fragment implements ViewPager.OnPageChangeListener {
    private NonSwipeableViewPager pager;
    private TopPerformersPagerAdapter adapter;
    PagerSlidingTabStrip tabStrip;
    private SecurePreferences prefs;
    String employeeId;
    /**
     * Holds the Area preference, matched case-insensitively against CEO, Zone and Region. Any
     * other value, including empty, takes the last branch in the adapter.
     */
    String area;

    String category;

    private com.google.android.gms.analytics.Tracker analytics;
    /**
     * Kept for Individual with a non-CEO area and for any category other than Individual or Credit
     * Life.
     */
    String reportType = "TP-Branch";

    public TopPerformersFragment() {
    }

    /**
     * A null category, as left by the no-argument constructor without saved state, makes
     * setupViews throw.
     */
    public TopPerformersFragment(String category) {
        this.category = category;
    }

    private void setupViews(View view) {
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        employeeId = prefs.getString("@@bc", "");
        area = prefs.getString("Area", "");

        // For example, Credit Life with area CEO gives CEO-TP-Branch-Cl, and Credit Life with
        // another area gives TP-Branch-Cl. Individual with CEO gives CEO-TP-Branch, and everything
        // else keeps TP-Branch.
        if (category.equalsIgnoreCase("Individual")) {
            if (area.equalsIgnoreCase("CEO")) {
                reportType = "CEO-TP-Branch";
            }
        }  else if (category.equalsIgnoreCase("Credit Life")){
            if (area.equalsIgnoreCase("CEO")) {
                reportType = "CEO-TP-Branch-Cl";
            } else {
                reportType = "TP-Branch-Cl";
            }
        }


        // reportType must be settled here, because both adapters below read it when they are
        // constructed and in getItem.
        ModulePreferences.getInstance().setModule(getActivity(), reportType);

         pager = (NonSwipeableViewPager) view.findViewById(R.id.page_container);
         tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.activity_main_pagertabstrip);

            adapter = new TopPerformersPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);
        selectPage(0);
        tabStrip.setViewPager(pager);


        // Every branch builds the same adapter type, because the area takes effect only inside the
        // adapter, which reads the area field each time it is called.
        if (area.equalsIgnoreCase("CEO")) {
            adapter = new TopPerformersPagerAdapter(getChildFragmentManager());
        } else if (area.equalsIgnoreCase("Zone")) {
            adapter = new TopPerformersPagerAdapter(getChildFragmentManager());
        } else if (area.equalsIgnoreCase("Region")) {
            adapter = new TopPerformersPagerAdapter(getChildFragmentManager());
        } else {
            adapter = new TopPerformersPagerAdapter(getChildFragmentManager());
        }

       pager.setAdapter(adapter);
       // registers this fragment as the page change listener
       pager.addOnPageChangeListener(this);
        pager.setOffscreenPageLimit(1);
        // Reaches only dispatchPage and does not change the pager's current item.
        selectPage(0);
       tabStrip.setViewPager(pager);
    }

    /**
     * As an inner class it reads area and reportType from the fragment on each call, so setupViews
     * must assign both before the adapter is built.
     */
    class TopPerformersPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private ZoneTopPerformerFragment areaFragment;
        private ZoneTopPerformerFragment2 regionFragment;
        private TopPerformerFragment2 subRegionFragment;

        /**
         * The held fragments are made once for the getters; getItem(position) creates a new page
         * fragment each time it is called.
         */
        public TopPerformersPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
            areaFragment = new ZoneTopPerformerFragment(reportType);
            regionFragment = new ZoneTopPerformerFragment2(reportType);
            subRegionFragment = new TopPerformerFragment2(reportType);
        }

        // page count
        @Override
        public int getCount() {
            // One page for every area, so only position 0 is ever requested.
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
            // Titles exist only for position 0, and every other position gets null.
            if (area.equalsIgnoreCase("CEO")) {
                if (position == 0) {
                    return "Pan India - Bank Branch";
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
        // Called by FragmentPagerAdapter only when the child FragmentManager holds no fragment for
        // the page. CEO and Zone give a ZoneTopPerformerFragment, Region gives a
        // ZoneTopPerformerFragment2 and any other area gives a TopPerformerFragment2; positions
        // other than 0 give null.
        if (area.equalsIgnoreCase("CEO")){
            switch (position) {
                case 0:
                    return new ZoneTopPerformerFragment(reportType);
            }
            return null;
        } else if (area.equalsIgnoreCase("Zone")){
            switch (position) {
                case 0:
                    return new ZoneTopPerformerFragment(reportType);
            }
            return null;
        } else if (area.equalsIgnoreCase("Region")){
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
     * Returns the constructor-made instance, which is separate from the page fragment that getItem
     * returns.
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
     * Indexes 0 to 2 each call one adapter getter, and any other index does nothing. Exceptions
     * are caught and their stack trace is printed.
     */
    private void dispatchPage(int index) {
    try {
        if (index == 0) adapter.getAreaFragment();
        if (index == 1) adapter.getRegionFragment();
        if (index == 2) adapter.getSubRegionFragment();
    } catch (Exception e){
        e.printStackTrace();
    }
}

    /**
     * Relies on analytics having been assigned in onCreate(...); a null tracker throws here.
     */
    @Override
    public void onResume() {
        super.onResume();
        analytics.setScreenName("Top Bank Branch");
        analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.top_performers, container, false);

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
        selectPage(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A constructor-supplied category takes precedence, and the saved one fills in only when
        // category is still null after recreation.
        if (savedInstanceState != null && category == null) {
            category = savedInstanceState.getString("category");
        }
        // The host application must be a FunnelApplication, or this cast throws
        // ClassCastException.
        FunnelApplication application = (FunnelApplication) getActivity().getApplication();
        analytics = application.getTracker();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores category so that onCreate can recover it when the platform recreates this
        // fragment through the no-argument constructor.
        outState.putString("category", category);
    }

    public void selectPage(int position) {
        dispatchPage(position);
    }

}
