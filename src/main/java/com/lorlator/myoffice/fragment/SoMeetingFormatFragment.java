/*
 * Builds a swipe pager of six MeetingFragment pages, one per layout in layoutResIds. Each page
 * gets the funnel index from this fragment's arguments, its layout resource and its page number.
 * The page list is also published through the static pageFragments field and FormRegistry.pages so
 * other code can reach the pages.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ZonePagerAdapter;

import java.util.ArrayList;

import app.transformer.PagerTransformer;

public class SoMeetingFormatFragment extends Fragment {

	/**
	 * Array order fixes the page numbers: index i is sent as SO_MEETING_PAGE_NO, so
	 * so_meeting_format_pg2_fm1 is page 2.
	 */
	private int[] layoutResIds = {
			R.layout.so_meeting_format_pg1_1,
			R.layout.so_meeting_format_pg1_2,
			R.layout.so_meeting_format_pg2_fm1,
			R.layout.so_meeting_format_pg2_fm2,
			R.layout.so_meeting_format_pg3_pp1,
			R.layout.so_meeting_format_pg3_pp2
	};

	/**
	 * Static and replaced on each initPages call, so it holds only the pages of the most recently
	 * created view.
	 */
	static ArrayList<MeetingFragment> pageFragments;

	ZonePagerAdapter pagerAdapter;
	ViewPager viewPager;

	private int pageOffset = 0;
	private int funnelIndex = 0;

	private void initPages(View rootView) {
		// funnelIndex must already be read from the arguments, which onCreateView does before
		// calling this.
		pageFragments = new ArrayList<MeetingFragment>();
		for (int i = 0; i < layoutResIds.length; i++) {
			MeetingFragment fragment = new MeetingFragment();
			Bundle pageArgs = new Bundle();
			pageArgs.putInt("FUNNEL_INDEX", funnelIndex);
			pageArgs.putInt("LAYOUT_RES_ID", layoutResIds[i]);
			pageArgs.putInt("SO_MEETING_PAGE_NO", i);
			fragment.setArguments(pageArgs);
			pageFragments.add(fragment);
		}
		FormRegistry.pages = pageFragments;

		pagerAdapter = new ZonePagerAdapter(
				getChildFragmentManager(), pageFragments);
		viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		viewPager.setPageTransformer(true, new PagerTransformer());
		viewPager.setAdapter(pagerAdapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Bundle args = getArguments();
		// A missing arguments bundle throws NullPointerException here; a missing key gives funnel
		// index 0.
		funnelIndex = args.getInt("FUNNEL_INDEX", 0);

		View v = inflater.inflate(R.layout.so_meeting_format, container, false);
		initPages(v);

		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
}
