/*
 * Shows the products of one plan group as tabbed pages. The group name comes from the constructor
 * or from saved state, and it sets the page count, the tab titles and the PlanDetailsFragment
 * shown on each page. onCreateView restores the name, inflates the layout and calls bindViews.
 * bindViews sets up a PlanPagerAdapter on the child fragment manager and links the tab strip, then
 * does this again for a known group and also registers this fragment for page changes. Selecting a
 * page goes through setCurrentPage to refreshFirstPage, and the back button pops the back stack.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.PagerSlidingTabStrip;

public class ProductInfoDetailsFragment extends androidx.fragment.app.Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    PagerSlidingTabStrip tabStrip;
    private PlanPagerAdapter planAdapter;

    LinearLayout backButton;

    private ViewPager pager;
    /**
     * Group name, which must be non-null before bindViews runs because bindViews and the adapter
     * call equalsIgnoreCase on it. It is kept in this field and in saved state only, not in the
     * fragment arguments.
     */
    String plan;


    /**
     * The framework uses this constructor when it recreates the fragment, so plan starts as null
     * and onCreateView reads it back from the saved Bundle.
     */
    public ProductInfoDetailsFragment(){
    }

    public ProductInfoDetailsFragment(String plan){
        this.plan = plan;
    }

    private void bindViews(View layout) {

        backButton = (LinearLayout)layout.findViewById(R.id.back_btn);
        pager = (ViewPager)layout.findViewById(R.id.page_container);
        tabStrip = (PagerSlidingTabStrip)layout.findViewById(R.id.activity_main_pagertabstrip);

        // This first adapter is built for any name. For an unknown name getCount() returns 0, so
        // the pager stays empty and no branch below replaces it.
        planAdapter = new PlanPagerAdapter(this.getChildFragmentManager());
        pager.setAdapter(planAdapter);

        // This limit of 2 holds only for an unknown name, because each matching branch below sets
        // its own value.
        pager.setOffscreenPageLimit(2);


        // At this point setCurrentPage only reaches refreshFirstPage and does not move the pager.
        setCurrentPage(0);
        tabStrip.setViewPager(pager);


        // Each branch builds a fresh adapter, so its item field is rebuilt too. The offscreen
        // limit is set to the group's page count (2 here, matching getCount()), so every page of the
        // group stays alive once loaded. A page-count change must be made here, in getCount(), in getPageTitle(int)
        // and in getItem(int).
        if (plan.equalsIgnoreCase("Child Plan")) {
            planAdapter = new PlanPagerAdapter(this.getChildFragmentManager());
            pager.setAdapter(planAdapter);
            // The listener is added only inside a branch, so onPageSelected never fires for an
            // unknown name. The seven names are distinct whole strings, so at most one branch runs
            // and the listener is added once.
            pager.addOnPageChangeListener(this);
            pager.setOffscreenPageLimit(2);
            setCurrentPage(0);
            tabStrip.setViewPager(pager);
        }

        // With one page, a limit of 1 is the smallest value ViewPager accepts.
        if (plan.equalsIgnoreCase("Protection Plan")) {
            planAdapter = new PlanPagerAdapter(this.getChildFragmentManager());
            pager.setAdapter(planAdapter);
            pager.addOnPageChangeListener(this);
            pager.setOffscreenPageLimit(1);
            setCurrentPage(0);
            tabStrip.setViewPager(pager);
        }

        if (plan.equalsIgnoreCase("Retirement Plan")) {
            planAdapter = new PlanPagerAdapter(this.getChildFragmentManager());
            pager.setAdapter(planAdapter);
            pager.addOnPageChangeListener(this);
            pager.setOffscreenPageLimit(3);
            setCurrentPage(0);
            tabStrip.setViewPager(pager);
        }

        if (plan.equalsIgnoreCase("Saving Plan")) {
            planAdapter = new PlanPagerAdapter(this.getChildFragmentManager());
            pager.setAdapter(planAdapter);
            pager.addOnPageChangeListener(this);
            // Six pages with a limit of 6 keep every neighbour of the current page loaded.
            pager.setOffscreenPageLimit(6);
            setCurrentPage(0);
            tabStrip.setViewPager(pager);
        }

        if (plan.equalsIgnoreCase("Wealth Plan")) {
            planAdapter = new PlanPagerAdapter(this.getChildFragmentManager());
            pager.setAdapter(planAdapter);
            pager.addOnPageChangeListener(this);
            pager.setOffscreenPageLimit(3);
            setCurrentPage(0);
            tabStrip.setViewPager(pager);
        }

        if (plan.equalsIgnoreCase("Loan Protection Plan")) {
            planAdapter = new PlanPagerAdapter(this.getChildFragmentManager());
            pager.setAdapter(planAdapter);
            pager.addOnPageChangeListener(this);
            pager.setOffscreenPageLimit(3);
            setCurrentPage(0);
            tabStrip.setViewPager(pager);
        }

        if (plan.equalsIgnoreCase("Health Plan")) {
            planAdapter = new PlanPagerAdapter(this.getChildFragmentManager());
            pager.setAdapter(planAdapter);
            pager.addOnPageChangeListener(this);
            pager.setOffscreenPageLimit(1);
            setCurrentPage(0);
            tabStrip.setViewPager(pager);
        }


        // The click listener is set last, and onClick pops the back stack.
        backButton.setOnClickListener(this);
    }

    /**
     * Only page 0 reaches the adapter, where it reads the item fragment; other pages do nothing.
     * Any exception is printed rather than thrown, so a page change never fails here.
     */
    private void refreshFirstPage(int page) {
        if(page == 0) {
            try {
                planAdapter.getItemFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state is used only when the constructor gave no name, and this must run before
        // bindViews, which reads plan.
        if (savedInstanceState != null && plan == null) {
            plan = savedInstanceState.getString("plan");
        }
        View layout = inflater.inflate(R.layout.fragment_product_info_details, container, false);

        bindViews(layout);

        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "plan" must match the one read in onCreateView.
        outState.putString("plan", plan);
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int page) {
        setCurrentPage(page);
    }

    /**
     * This only forwards to refreshFirstPage and does not change which page the pager shows.
     */
    public void setCurrentPage(int page){
        refreshFirstPage(page);
    }

    /**
     * The three lookups below must agree for each plan: getCount() gives the count, getPageTitle(int) the title and
     * getItem(int) the fragment for each position from 0 to count-1. A position past the count yields
     * null from both getPageTitle(int) and getItem(int).
     */
    class PlanPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * Built once per adapter with the group name. This is the object getItemFragment returns,
         * and it is separate from the fragments getItem(int) creates.
         */
        private PlanDetailsFragment item = new PlanDetailsFragment(plan);

        public PlanPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        /**
         * The count comes from the group name, compared without regard to case, so "saving plan"
         * also yields 6. Any other name yields 0, and then getItem(int) is never called.
         */
        @Override
        public int getCount() {

            if(plan.equalsIgnoreCase("Child Plan")){
                return 2;
            }

            else if(plan.equalsIgnoreCase("Protection Plan")) {
                return 1;
            }

            else if(plan.equalsIgnoreCase("Retirement Plan")){
                return 3;
            }

            else if(plan.equalsIgnoreCase("Saving Plan")){
                return 6;
            }
            else if(plan.equalsIgnoreCase("Wealth Plan")){
                return 3;
            }

            else if(plan.equalsIgnoreCase("Loan Protection Plan")){
                return 3;
            }

            else if(plan.equalsIgnoreCase("Health Plan")) {
                return 1;
            }
            else{
                return 0;
            }
        }


        /**
         * Tab title by position. The order must stay the same as the fragments in getItem(int). Returns
         * null for an unknown plan or an out-of-range position.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            // Each group block returns only for its own positions. Any other position falls
            // through the checks that don't match and ends at the final null.
            if(plan.equalsIgnoreCase("Child Plan")) {
                if(position == 0){
                    return "Bright Child";
                }

                else if(position == 1){
                    return "SUD Life Aashirwaad";
                }
            }


            if(plan.equalsIgnoreCase("Protection Plan")) {
                if(position == 0){
                    return "Protection Plan";
                }
            }

            if(plan.equalsIgnoreCase("Retirement Plan")){
                if(position == 0){
                    return "Assured Income Plan";
                }

                else if(position == 1){
                    return "Immediate Annuity Plan";
                }

                else if(position == 2){
                    return "Guaranteed Pension Plan";
                }
            }

            if(plan.equalsIgnoreCase("Saving Plan")){
                if(position == 0){
                    return "Guaranteed Money Back Plan";
                }

                else if(position == 1){
                    return "Jeevan Ashray";
                }

                else if(position == 2){
                    return "Aayushmaan";
                }

                else if(position == 3){
                    return "Aadarsh";
                }

                else if(position == 4){
                    return "Praptee";
                }
                else if(position == 5){
                    return "Samriddhi";
                }
            }

            if(plan.equalsIgnoreCase("Wealth Plan")){
                if(position == 0){
                    return "Elite Assure Plan";
                }

                else if(position == 1){
                    return "Dhan Suraksha Plan";
                }

                else if(position == 2){
                    return "Wealth Builder";
                }
            }

            if(plan.equalsIgnoreCase("Loan Protection Plan")){
                if(position == 0){
                    return "Loan Suraksha";
                }

                else if(position == 1){
                    return "Sikhsha Suraksha 2";
                }

                else if(position == 2){
                    return "New Ashiana Suraksha";
                }
            }

            if(plan.equalsIgnoreCase("Health Plan")) {
                if(position == 0){
                    return "AAROGYAM";
                }
            }

            return null;
        }
        /**
         * The string passed is the name PlanDetailsFragment receives. For Child Plan and
         * Protection Plan page 0 gets the group name rather than its tab title, and Health Plan
         * page 0 gets "Health Plan" while its tab reads "AAROGYAM". Example: "Retirement Plan" at
         * position 1 gives "Immediate Annuity Plan" for both title and fragment.
         */
        @Override
        public androidx.fragment.app.Fragment getItem(int position) {

            if(plan.equalsIgnoreCase("Child Plan")) {
                switch (position) {
                    case 0:
                        return new PlanDetailsFragment(plan);
                    case 1:
                        return new PlanDetailsFragment("SUD Life Aashirwaad");
                    default:
                        return null;
                }
            }

            if(plan.equalsIgnoreCase("Protection Plan")) {
                switch (position) {
                    case 0:
                        return new PlanDetailsFragment(plan);
                    default:
                        return null;
                }
            }

            if(plan.equalsIgnoreCase("Retirement Plan")) {
                switch (position) {
                    case 0:
                        return new PlanDetailsFragment("Assured Income Plan");
                    case 1:
                        return new PlanDetailsFragment("Immediate Annuity Plan");
                    case 2:
                        return new PlanDetailsFragment("Guaranteed Pension Plan");
                    default:
                        return null;
                }
            }

            if(plan.equalsIgnoreCase("Saving Plan")) {
                switch (position) {
                    case 0:
                        return new PlanDetailsFragment("Guaranteed Money Back Plan");
                    case 1:
                        return new PlanDetailsFragment("Jeevan Ashray");
                    case 2:
                        return new PlanDetailsFragment("Aayushmaan");
                    case 3:
                        return new PlanDetailsFragment("Aadarsh");
                    case 4:
                        return new PlanDetailsFragment("Praptee");
                    case 5:
                        return new PlanDetailsFragment("Samriddhi");
                    default:
                        return null;
                }
            }

            if(plan.equalsIgnoreCase("Wealth Plan")) {
                switch (position) {
                    case 0:
                        return new PlanDetailsFragment("Elite Assure Plan");
                    case 1:
                        return new PlanDetailsFragment("Dhan Suraksha Plan");
                    case 2:
                        return new PlanDetailsFragment("Wealth Builder");
                    default:
                        return null;
                }
            }

            if(plan.equalsIgnoreCase("Loan Protection Plan")){
                switch (position) {
                    case 0:
                        return new PlanDetailsFragment("Loan Suraksha");
                    case 1:
                        return new PlanDetailsFragment("Sikhsha Suraksha 2");
                    case 2:
                        return new PlanDetailsFragment("New Ashiana Suraksha");
                    default:
                        return null;
                }
            }

            if(plan.equalsIgnoreCase("Health Plan")) {
                switch (position) {
                    case 0:
                        return new PlanDetailsFragment("Health Plan");
                    default:
                        return null;
                }
            }
            else {
                return null;
            }

        }


        /**
         * Returns the item built when this adapter was created. Each adapter made in bindViews has
         * its own.
         */
        public PlanDetailsFragment getItemFragment() {
            return item;
        }


    }

    @Override
    public void onClick(View view) {
        // When this screen was opened by ProductInfoLandingFragment.openPlanDetails, popping the
        // back stack reverses that replace and brings the landing screen back with the pop
        // animations.
        getFragmentManager().popBackStack();
    }


}
