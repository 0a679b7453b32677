/*
 * Builds a swipe pager of seven FunnelDetailFragment pages from the layouts in layoutResIds. Each
 * page's arguments carry the funnel index, the sales officer name from this fragment's arguments,
 * its layout resource and its page number. The page list is also kept in the static pageFragments
 * field.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.SubRegionPagerAdapter;

import java.util.ArrayList;

import app.transformer.PagerTransformer;

public class SoMeetingLhFormatFragment extends Fragment {

	/**
	 * Index i becomes SO_MEETING_PAGE_NO, so so_meeting_format_lh_pg2_fm3 is page 4 and the last
	 * layout is page 6.
	 */
	private int[] layoutResIds = { R.layout.so_meeting_format_lh_pg1_1,
			R.layout.so_meeting_format_lh_pg1_2,
			R.layout.so_meeting_format_lh_pg2_fm1,
			R.layout.so_meeting_format_lh_pg2_fm2,
			R.layout.so_meeting_format_lh_pg2_fm3,
			R.layout.so_meeting_format_lh_pg3_pp1,
			R.layout.so_meeting_format_lh_pg3_pp2 };

	/**
	 * Static and replaced each time initPages runs, so only the newest view's pages are held.
	 */
	static ArrayList<FunnelDetailFragment> pageFragments;

	SubRegionPagerAdapter pagerAdapter;
	ViewPager viewPager;
	private String salesOfficerName;
	Bundle pageArgs;
	private int pageOffset = 0;
	private int funnelIndex = 0;

	private void initPages(View rootView) {
		pageArgs = new Bundle();
		pageFragments = new ArrayList<FunnelDetailFragment>();

		for (int i = 0; i < layoutResIds.length; i++) {
			FunnelDetailFragment fragment = new FunnelDetailFragment();
			Bundle fragmentArgs = new Bundle();
			// funnelIndex and salesOfficerName are read in onCreateView before initPages runs, so
			// every page sees the same values.
			fragmentArgs.putInt("FUNNEL_INDEX", funnelIndex);
			fragmentArgs.putInt("LAYOUT_RES_ID", layoutResIds[i]);
			fragmentArgs.putInt("SO_MEETING_PAGE_NO", i);
			fragmentArgs.putString("SO_NAME", salesOfficerName);
			fragment.setArguments(fragmentArgs);
			pageFragments.add(fragment);
		}

		// Uses the child fragment manager so the pages are owned by this fragment.
		pagerAdapter = new SubRegionPagerAdapter(getChildFragmentManager(),
				pageFragments);
		viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		viewPager.setPageTransformer(true, new PagerTransformer());
		viewPager.setAdapter(pagerAdapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Bundle args = getArguments();
		funnelIndex = args.getInt("FUNNEL_INDEX", 0);
		// A missing arguments bundle throws NullPointerException; a missing name becomes "" and is
		// passed to every page.
		salesOfficerName = args.getString("SO_NAME", "");

		View v = inflater.inflate(R.layout.so_meeting_format_lh, container,
				false);
		initPages(v);

		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
}
