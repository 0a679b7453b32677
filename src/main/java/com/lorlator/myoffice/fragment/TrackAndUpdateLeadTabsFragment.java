package com.lorlator.myoffice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorlator.myoffice.R;

import java.util.ArrayList;

/**
 * Two tabs, each a LeadSearchFragment, told apart by the "request" argument.
 */
public class TrackAndUpdateLeadTabsFragment extends b.i.a.h {

    private TabLayout tabLayout;

    private ViewPager viewPager;

    public ArrayList<b.i.a.h> fragments;
    public ArrayList<String> titles;

    private LeadPagerAdapter pagerAdapter;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_track_and_update_lead_lh_new, container, false);

        initViews(view);

        return view;
    }

    public void initViews(View view) {

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.pager);

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("New Lead");
        tabTitles.add("Converted Lead");

        createTabs(tabTitles);

    }

    private void createTabs(ArrayList<String> tabTitles) {

        // Index 0 gets "New" and every other index gets "Converted", so a third title would also
        // be "Converted".
        for (int i = 0; i < tabTitles.size(); i++) {
            b.i.a.h tempFragment = new LeadSearchFragment();

            Bundle bundle = new Bundle();
            bundle.putString("request", i == 0 ? "New" : "Converted");
            tempFragment.m(bundle);

            addTab(tabTitles.get(i), tempFragment);
        }

    }

    /**
     * Each call rebuilds the whole pager adapter, so n tabs create n adapters; only the last one
     * covers all the fragments.
     */
    public void addTab(String title, b.i.a.h fragment) {
        this.titles.add(title);
        fragments.add(fragment);
        setupViewPager();
    }

    /**
     * Reads fragments and titles live from the outer lists, so the two lists must stay the same
     * length.
     */
    public class LeadPagerAdapter extends b.i.a.C {

        public LeadPagerAdapter(b.i.a.o fm) {
            super(fm);
        }

        @Override
        public int a() {
            return fragments.size();
        }

        @Override
        public CharSequence a(int position) {
            return titles.get(position);
        }

        @Override
        public b.i.a.h c(int position) {
            return fragments.get(position);
        }

    }

    private void setupViewPager() {

        tabLayout.setVisibility(View.VISIBLE);

        pagerAdapter = new LeadPagerAdapter(j());
        viewPager.setAdapter(pagerAdapter);

        // Give the TabLayout the ViewPager
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#3F51B5"));

        // The custom tab view is applied after setupWithViewPager, because that call recreates the
        // tabs from the adapter.
        for (int i = 0; i < pagerAdapter.a(); i++) {
            tabLayout.b(i).a(R.layout.custom_tab_lead_type);
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

}
