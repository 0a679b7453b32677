package com.lorlator.myoffice.adapter;

import com.lorlator.myoffice.fragment.MeetingFragment;

import java.util.ArrayList;

/**
 * Holds the given MeetingFragment list by reference. Both overrides read it directly, one by
 * size and one by position.
 */
public class ZonePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    ArrayList<MeetingFragment> zoneFragments;

    public ZonePagerAdapter(androidx.fragment.app.FragmentManager fm, ArrayList<MeetingFragment> zoneFragments) {
        super(fm);
        this.zoneFragments = zoneFragments;
    }

    @Override
    public int getCount() {
        return zoneFragments.size();
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return zoneFragments.get(position);
    }

}
