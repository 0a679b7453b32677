/*
 * Shows chart fragments in a ViewPager with a sliding tab strip, and the page set depends on the
 * stored "Area". CEO, Zone or Channel-Head users get Zone, Region and Sub-Region pages; Region
 * users get Region and Sub-Region; any other value gets Sub-Region only. The business type comes
 * from the launching Intent's BUSINESS_TYPE extra and is passed to each fragment.
 * GraphPagerAdapter builds all three fragments up front, and its getCount, getPageTitle and
 * getItem repeat the same area test, so the three must stay in step. onResume sends a "Chart View"
 * screen hit through the application's analytics tracker.
 */
package com.lorlator.myoffice.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.fragment.SubRegionFragment;
import com.lorlator.myoffice.fragment.ZoneFragment;
import com.lorlator.myoffice.fragment.ZoneGraphFragment;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.PagerSlidingTabStrip;
import com.lorlator.myoffice.util.SecurePreferences;

/**
 * The activity for showing the graphical views
 */
public class GraphActivity extends androidx.fragment.app.FragmentActivity implements ViewPager.OnPageChangeListener {


    PagerSlidingTabStrip tabStrip;
    private com.google.android.gms.analytics.Tracker tracker;
    SecurePreferences prefs;
    private ViewPager pager;
    String employeeId,area,businessType;

    private GraphPagerAdapter adapter;

    private void showPage(int page) {
        // Any Exception here is printed and swallowed, so a page change does not propagate errors.
        try {
            if (page == 0)
                adapter.getZoneFragment();
            if (page == 1)
                adapter.getRegionFragment();
            if (page == 2)
                adapter.getSubRegionFragment();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds the basic views. Called in the onCreate() of the Activity.
     */
    private void setupViews() {

        Intent i = getIntent();

        // Requires the Intent to carry extras. getExtras() returns null otherwise, and this line
        // throws NullPointerException.
        businessType = i.getExtras().getString("BUSINESS_TYPE");

        prefs=SecurePreferences.getInstance(this, "tutorialsFACE_Prefs");
        employeeId = prefs.getString("@@bc", "");
        // An empty or unrecognised Area falls into the single Sub-Region page case below.
        area = prefs.getString("Area", "");


        pager = (ViewPager) findViewById(R.id.page_container);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.activity_main_pagertabstrip);



        // Each offscreen limit equals that area's page count from getCount(): 3, 2 or 1. All pages
        // therefore stay loaded.
        if(area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone")
                || area.equalsIgnoreCase("Channel-Head")){
            // The adapter is created only after businessType and area are set, because its
            // constructor reads businessType and its methods read area.
            adapter = new GraphPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(adapter);

            pager.setOffscreenPageLimit(3);
        }
        else if(area.equalsIgnoreCase("Region")){
            adapter = new GraphPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(adapter);
            if(businessType.equalsIgnoreCase("Agency")){
            }
            pager.setOffscreenPageLimit(2);

        }
        else{
            adapter = new GraphPagerAdapter(getSupportFragmentManager());
            pager.setAdapter(adapter);
            pager.setOffscreenPageLimit(1);
        }




        selectTab(0);

        // The strip is bound after the adapter is set, so it can read the page count and titles.
        tabStrip.setViewPager(pager);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    public void selectTab(int pos) {
        showPage(pos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.graphical_view);


        // Casts getApplication() to FunnelApplication, so the app must use that Application class.
        // tracker must be set here, before onResume reads it.
        this.tracker = ((FunnelApplication) getApplication()).getTracker();

        setupViews();

    }

    //To track screen views, use the following call in onResume
    @Override
    protected void onResume() {
        super.onResume();
        tracker.setScreenName("Chart View");
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }


    /**
     * As an inner class, it reads the activity's area and businessType fields directly.
     */
    class GraphPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private ZoneFragment zoneFragment;
        private ZoneGraphFragment regionFragment;
        private SubRegionFragment subRegionFragment;

        public GraphPagerAdapter(androidx.fragment.app.FragmentManager supportFragmentManager) {

            super(supportFragmentManager);

            // Each fragment is created once per adapter and reused by getItem, even when the area
            // hides its page.
            zoneFragment = new ZoneFragment(businessType);
            regionFragment = new ZoneGraphFragment(businessType);
            subRegionFragment = new SubRegionFragment(businessType);

        }

        @Override
        public int getCount() {



            // For example, area "region" in any case skips this test and returns 2, while "Branch"
            // returns 1.
            if(area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") || area.equalsIgnoreCase("Channel-Head")){

                return 3;

            }else  if(area.equalsIgnoreCase("Region")){
                if(businessType.equalsIgnoreCase("Agency")){
                }
                return 2;
            }else return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if(area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") || area.equalsIgnoreCase("Channel-Head")){

                if (position == 0)
                    return "Zone";
                if (position == 1)
                    return "Region";
                return "Sub-Region";
            }
            else if(area.equalsIgnoreCase("Region")){


                // For Region, page 0 is Region and page 1 is Sub-Region, matching getItem().
                if (position == 0)
                    return "Region";
                return "Sub-Region";
            }else {

                if (position == 0)
                    return "Sub-Region";

            }

            // Reached only for positions above 0 in the single-page case.
            return null;
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            if(area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone") || area.equalsIgnoreCase("Channel-Head")){

                if (position == 0)
                    return zoneFragment;
                if (position == 1)
                    return regionFragment;
                if (position == 2)
                    return subRegionFragment;

            }
            else if(area.equalsIgnoreCase("Region")){

                if (position == 0)
                    return regionFragment;
                if (position == 1)

                    return subRegionFragment;

            }else {

                if (position == 0)
                    return subRegionFragment;

            }
            // Returned for positions outside the page set, which the pager does not request below
            // getCount.
            return null;
        }

        public ZoneFragment getZoneFragment() {
            return zoneFragment;
        }

        public ZoneGraphFragment getRegionFragment() {
            return regionFragment;
        }

        public SubRegionFragment getSubRegionFragment() {
            return subRegionFragment;
        }
    }
}
