/*
 * Pager adapter over a supplied list of FunnelDetailFragment pages, one page per entry in list
 * order. It keeps the list by reference, so the page count follows the list's current size.
 */
package com.lorlator.myoffice.adapter;

import com.lorlator.myoffice.fragment.FunnelDetailFragment;

import java.util.ArrayList;

public class SubRegionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    ArrayList<FunnelDetailFragment> subRegionFragments;

    public SubRegionPagerAdapter(androidx.fragment.app.FragmentManager fm, ArrayList<FunnelDetailFragment> subRegionFragments) {
        super(fm);
        this.subRegionFragments = subRegionFragments;
    }


    @Override
    public int getCount() {
        return subRegionFragments.size();
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {


        // Returns the stored fragment instance itself; the position must be within the list.
        return subRegionFragments.get(position);
    }

}
