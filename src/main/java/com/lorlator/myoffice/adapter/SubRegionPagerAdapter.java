package com.lorlator.myoffice.adapter;

import com.lorlator.myoffice.fragment.FunnelDetailFragment;

import java.util.ArrayList;

/**
 * Holds the given FunnelDetailFragment list by reference, not a copy. Both overrides read it
 * directly, one by size and one by position.
 */
public class SubRegionPagerAdapter extends b.i.a.C {

    ArrayList<FunnelDetailFragment> subRegionFragments;

    public SubRegionPagerAdapter(b.i.a.o fm, ArrayList<FunnelDetailFragment> subRegionFragments) {
        super(fm);
        this.subRegionFragments = subRegionFragments;
    }


    @Override
    public int a() {
        return subRegionFragments.size();
    }

    @Override
    public b.i.a.h c(int position) {


        return subRegionFragments.get(position);
    }

}
