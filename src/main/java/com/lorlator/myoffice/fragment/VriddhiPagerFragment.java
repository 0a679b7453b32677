package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.PagerSlidingTabStrip;

/**
 * Two-tab pager holding the eligibility and career progression pages, with a PagerSlidingTabStrip
 * bound to it.
 */
public class VriddhiPagerFragment extends androidx.fragment.app.Fragment implements ViewPager.OnPageChangeListener {

    PagerSlidingTabStrip tabStrip;
    private VriddhiPagerAdapter adapter;
    private ViewPager pager;

    @Override
    public void onPageScrollStateChanged(final int state) {
      /*
       * Do nothing
       */
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                  final int positionOffsetPixels) {
        /*
         * Do nothing
         */
    }

    /**
     * Looks up the fragment shown on the given page.
     *
     * @param pageNumber The page number.
     */
    private void refreshPage(final int pageNumber) {
        // Pages other than 0 and 1 do nothing; any exception is logged and swallowed.
        try {
            if (pageNumber == 0) {
                adapter.getEligibilityFragment();
            }
            if (pageNumber == 1) {
                adapter.getCareerFragment();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_vriddhi_pager, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = view.findViewById(R.id.page_container);
        tabStrip = view.findViewById(R.id.activity_main_pagertabstrip);
        // A new adapter is created for each view, and it builds its two page fragments when
        // constructed.
        adapter = new VriddhiPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        // With only two pages, a limit of 2 keeps both pages alive while swiping between them.
        pager.setOffscreenPageLimit(2);
        // Page 0 is handled explicitly so the first page goes through the same path as later
        // selections.
        selectPage(0);
        tabStrip.setViewPager(pager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPageSelected(final int pageNumber) {
        selectPage(pageNumber);
    }

    /**
     * Handles selection of the given page.
     *
     * @param pageNumber The selected page number.
     */
    public void selectPage(final int pageNumber) {
        refreshPage(pageNumber);
    }

    /**
     * Adapter holding the eligibility and career progression pages.
     */
    class VriddhiPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * Fragment shown on the first page.
         */
        private VriddhiEligibilityFragment eligibilityFragment = new VriddhiEligibilityFragment();
        /**
         * Fragment shown on the second page.
         */
        private CareerProgressionFragment careerFragment = new CareerProgressionFragment();

        /**
         * Constructor for VriddhiPagerAdapter Class to initialize Fragment Manager
         *
         * @param fm - Fragment Manager
         */
        public VriddhiPagerAdapter(final androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Page count; it must stay in step with the cases in getItem(int) and getPageTitle(int).
            return 2;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // Positions outside 0 and 1 get a null title.
            CharSequence title = null;
            if (position == 0) {
                title = VriddhiPagerFragment.this.getResources().getString(R.string.eligibility_header);
            } else if (position == 1) {
                title = VriddhiPagerFragment.this.getResources().getString(R.string.career_progression_header);
            }
            return title;
        }

        @Override
        public androidx.fragment.app.Fragment getItem(final int position) {
            // The same two instances are returned on every call, so the getters give back the
            // objects this method hands out.
            switch (position) {
                case 0:
                    return eligibilityFragment;
                case 1:
                    return careerFragment;
                default:
                    break;
            }
            // Reached only for positions beyond the count of 2.
            return null;
        }

        /**
         * Gets the career progression fragment.
         *
         * @return The career progression fragment.
         */
        public CareerProgressionFragment getCareerFragment() {
            return careerFragment;
        }

        /**
         * Gets the eligibility fragment.
         *
         * @return The eligibility fragment.
         */
        public VriddhiEligibilityFragment getEligibilityFragment() {
            return eligibilityFragment;
        }

    }
}
