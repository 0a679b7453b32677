/*
 * Shows a one-tab pager of top performers whose content fragment depends on the user's Area
 * preference. It also registers with ModulePreferences a section code derived from the product
 * type and that area. The type comes from the constructor or, after re-creation, from the saved
 * state, and it must be non-null before onCreateView runs setupViews. The inner adapter reads area
 * and sectionCode from this fragment on every call, so setupViews sets both before the adapter is
 * built. Each resume reports a screen view to the analytics tracker obtained in onCreate.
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

public class TopLocationHeadsFragment2 extends androidx.fragment.app.Fragment implements ViewPager.OnPageChangeListener {
    private TopLocationHeadsPagerAdapter pagerAdapter;
    private NonSwipeableViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    private com.google.android.gms.analytics.Tracker analytics;
    private SecurePreferences prefs;
    String branchCode;
    private String area;
    /**
     * Stays TP-LH unless setupViews picks another code from type and area.
     */
    private String sectionCode = "TP-LH";
    private String type;

    @Override
    public void onResume() {
        super.onResume();
        this.analytics.setScreenName("Top Location Head");
        this.analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The framework re-creates fragments through the public no-argument constructor, which leaves
     * type null until onCreate reads it back from the saved Bundle.
     */
    public TopLocationHeadsFragment2() {
    }

    public TopLocationHeadsFragment2(String str) {
        this.type = str;
    }

    /**
     * Derives sectionCode from type and area, both matched case-insensitively. Individual with
     * area CEO gives CEO-TP-LH; Credit Life gives CEO-TP-LH-Cl for CEO and TP-LH-Cl otherwise; any
     * other case keeps TP-LH. For example, type credit life with area Zone yields TP-LH-Cl. A
     * missing Area preference reads as an empty string, which falls to the non-CEO branches.
     */
    private void setupViews(View view) {
        this.prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        this.branchCode = this.prefs.getString("@@bc", "");
        this.area = this.prefs.getString("Area", "");
        if (this.type.equalsIgnoreCase("Individual")) {
            if (this.area.equalsIgnoreCase("CEO")) {
                this.sectionCode = "CEO-TP-LH";
            }
        } else if (this.type.equalsIgnoreCase("Credit Life")) {
            if (this.area.equalsIgnoreCase("CEO")) {
                this.sectionCode = "CEO-TP-LH-Cl";
            } else {
                this.sectionCode = "TP-LH-Cl";
            }
        }
        // sectionCode must be final before any TopLocationHeadsPagerAdapter is built. Its field
        // initializers and getItem(int) read sectionCode when they create fragments.
        ModulePreferences.getInstance().setModule(getActivity(), this.sectionCode);
        this.viewPager = (NonSwipeableViewPager) view.findViewById(R.id.page_container);
        this.tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.activity_main_pagertabstrip);
        this.pagerAdapter = new TopLocationHeadsPagerAdapter(getChildFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOffscreenPageLimit(1);
        selectPage(0);
        this.tabStrip.setViewPager(this.viewPager);
        // All four branches build the same adapter type; the area decides the page content inside
        // the adapter, not here. Only this second attachment registers the page-change listener.
        if (this.area.equalsIgnoreCase("CEO")) {
            this.pagerAdapter = new TopLocationHeadsPagerAdapter(getChildFragmentManager());
        } else if (this.area.equalsIgnoreCase("Zone")) {
            this.pagerAdapter = new TopLocationHeadsPagerAdapter(getChildFragmentManager());
        } else if (this.area.equalsIgnoreCase("Region")) {
            this.pagerAdapter = new TopLocationHeadsPagerAdapter(getChildFragmentManager());
        } else {
            this.pagerAdapter = new TopLocationHeadsPagerAdapter(getChildFragmentManager());
        }
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setOffscreenPageLimit(1);
        selectPage(0);
        this.tabStrip.setViewPager(this.viewPager);
    }

    /**
     * Maps pages 0, 1 and 2 to the getters for the adapter's held CEO, region and sub-region
     * instances; any other index does nothing.
     */
    private void refreshTab(int i) {
        try {
            if (i == 0) {
                this.pagerAdapter.getCeoFragment();
            }
            if (i == 1) {
                this.pagerAdapter.getRegionFragment();
            }
            if (i == 2) {
                this.pagerAdapter.getSubRegionFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.top_location_heads, viewGroup, false);
        setupViews(inflate);
        return inflate;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        selectPage(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A type passed to the constructor wins over the saved one.
        if (bundle != null && this.type == null) {
            this.type = bundle.getString("type");
        }
        // The tracker must be set here because onResume uses it on every resume.
        this.analytics = ((FunnelApplication) getActivity().getApplication()).getTracker();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving type lets onCreate restore it when the fragment is re-created through the empty
        // constructor.
        outState.putString("type", this.type);
    }

    class TopLocationHeadsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * These three instances are separate from the fragments returned by getItem(int), which creates
         * a new one on each call. The getters return only these held instances.
         */
        private ZoneTopPerformerFragment ceoFragment = new ZoneTopPerformerFragment(TopLocationHeadsFragment2.this.sectionCode);
        private ZoneTopPerformerFragment2 regionFragment = new ZoneTopPerformerFragment2(TopLocationHeadsFragment2.this.sectionCode);
        private TopPerformerFragment2 subRegionFragment = new TopPerformerFragment2(TopLocationHeadsFragment2.this.sectionCode);

        public TopLocationHeadsPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Every area yields 1, so the pager has a single page.
         */
        @Override
        public int getCount() {
            if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("CEO")) {
                return 1;
            }
            if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("Zone")) {
                return 1;
            }
            if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("Region")) {
                return 1;
            }
            return 1;
        }

        /**
         * Titles exist only for page 0: Pan India - Location Heads for CEO, Zone for Zone, Region
         * for Region, and Sub-Region for any other area; other pages get null.
         */
        @Override
        public CharSequence getPageTitle(int i) {
            if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("CEO")) {
                if (i == 0) {
                    return "Pan India - Location Heads";
                }
            } else if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("Zone")) {
                if (i == 0) {
                    return "Zone";
                }
            } else if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("Region")) {
                if (i == 0) {
                    return "Region";
                }
            } else if (i == 0) {
                return "Sub-Region";
            }
            return null;
        }

        /**
         * Page 0 gets a new fragment built with the current sectionCode: ZoneTopPerformerFragment
         * for CEO or Zone, ZoneTopPerformerFragment2 for Region, and TopPerformerFragment2
         * otherwise. Any other index returns null.
         */
        @Override
        public androidx.fragment.app.Fragment getItem(int i) {
            if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("CEO")) {
                if (i != 0) {
                    return null;
                }
                return new ZoneTopPerformerFragment(TopLocationHeadsFragment2.this.sectionCode);
            } else if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("Zone")) {
                if (i != 0) {
                    return null;
                }
                return new ZoneTopPerformerFragment(TopLocationHeadsFragment2.this.sectionCode);
            } else if (TopLocationHeadsFragment2.this.area.equalsIgnoreCase("Region")) {
                if (i != 0) {
                    return null;
                }
                return new ZoneTopPerformerFragment2(TopLocationHeadsFragment2.this.sectionCode);
            } else if (i != 0) {
                return null;
            } else {
                return new TopPerformerFragment2(TopLocationHeadsFragment2.this.sectionCode);
            }
        }

        public ZoneTopPerformerFragment2 getRegionFragment() {
            return this.regionFragment;
        }

        public TopPerformerFragment2 getSubRegionFragment() {
            return this.subRegionFragment;
        }

        public ZoneTopPerformerFragment getCeoFragment() {
            return this.ceoFragment;
        }
    }

    /**
     * Only delegates to refreshTab, which is also how onPageSelected reacts to a tab change.
     */
    public void selectPage(int i) {
        refreshTab(i);
    }
}
