/*
 * initViews creates the title and fragment lists and passes two titles to createTabs, which builds
 * one DatePickerFragment per title with its request argument set. Each addTab call appends to both
 * lists, rebuilds the pager adapter, binds the TabLayout to the ViewPager and sets a custom view
 * on every tab. After the second call the pager therefore shows both pages.
 */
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
 * Two tabs, each a DatePickerFragment, told apart by the "request" argument.
 */
public class TrackAndUpdateLeadTabsFragment extends androidx.fragment.app.Fragment {

    private TabLayout tabLayout;

    private ViewPager viewPager;

    /**
     * Public and read by LeadPagerAdapter; titles and fragments must keep the same length and
     * order, because getPageTitle and getItem index both with one position.
     */
    public ArrayList<androidx.fragment.app.Fragment> fragments;
    public ArrayList<String> titles;

    private LeadPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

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

        for (int i = 0; i < tabTitles.size(); i++) {
            androidx.fragment.app.Fragment tempFragment = new DatePickerFragment();

            Bundle bundle = new Bundle();
            // Index 0 gets "New"; every other index gets "Converted".
            bundle.putString("request", i == 0 ? "New" : "Converted");
            tempFragment.setArguments(bundle);

            addTab(tabTitles.get(i), tempFragment);
        }

    }

    public void addTab(String title, androidx.fragment.app.Fragment fragment) {
        this.titles.add(title);
        fragments.add(fragment);
        // setupViewPager uses tabLayout and viewPager, so addTab works only after initViews has
        // found them.
        setupViewPager();
    }

    public class LeadPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public LeadPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // Returns the instance built in createTabs rather than creating a new one.
            return fragments.get(position);
        }

    }

    private void setupViewPager() {

        tabLayout.setVisibility(View.VISIBLE);

        pagerAdapter = new LeadPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Give the TabLayout the ViewPager
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#3F51B5"));

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom view
            // is set on each tab after that call.
            tabLayout.getTabAt(i).setCustomView(R.layout.custom_tab_lead_type);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
