package com.lorlator.myoffice.adapter;

import com.lorlator.myoffice.fragment.FunnelDetailFragment2;

import java.util.ArrayList;

/**
 * Holds the given FunnelDetailFragment2 list by reference. Both overrides read it directly, one by
 * size and one by position.
 */
public class ZonePagerAdapter extends b.i.a.C {

    ArrayList<FunnelDetailFragment2> zoneFragments;

    public ZonePagerAdapter(b.i.a.o fm, ArrayList<FunnelDetailFragment2> zoneFragments) {
        super(fm);
        this.zoneFragments = zoneFragments;
    }

    @Override
    public int a() {
        return zoneFragments.size();
    }

    @Override
    public b.i.a.h c(int position) {
        return zoneFragments.get(position);
    }

}
