/*
 * Shows a menu of report buttons, picks which ones to make visible from the channel type and area
 * stored in preferences, and on tap opens the matching report screen in the fragment container.
 * onCreate(Bundle) reads the preferences, tracker, network helper and animations. onCreateView
 * then calls bindViews, which depends on those fields, so the two must run in that order. Each
 * report tap checks connectivity again: when offline it shows a sticky dialog, and when online it
 * replaces the container and adds the new screen to the back stack. The back button pops the back
 * stack.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.StickyDialogs;

public class BusinessReportFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
	private com.google.android.gms.analytics.Tracker tracker;
	private SecurePreferences prefs;
	private NetworkChecker networkHelper;
	/**
	 * Written in onCreate and again at the start of every onClick, so it only holds the last
	 * check.
	 */
	private Boolean hasInternet = false;
	private String area, channelType;
	private Animation slideLeft,slideRight;
	private TextView individualButton, creditLifeButton, bcgButton,
			agencyButton, collectionButton;
	private LinearLayout backButton;

	/**
	 * Needs area, channelType and both animations set by onCreate(Bundle) first. A null channelType or
	 * area throws here.
	 */
	private void bindViews(View view) {
		backButton = (LinearLayout) view.findViewById((R.id.back_btn));
		individualButton = (TextView) view.findViewById(R.id.individual_btn);
		creditLifeButton = (TextView) view.findViewById(R.id.credit_life_btn);
		bcgButton = (TextView) view.findViewById(R.id.bcg_btn);
		agencyButton = (TextView) view.findViewById(R.id.agency_btn);
		collectionButton = (TextView) view.findViewById(R.id.collection_btn);
		// Matching ignores case. "CEO" shows individual, credit life, agency and collection.
		// "banca" shows the same set without agency. "Agency" shows only agency and collection. An
		// empty channelType, the default from onCreate, matches no branch.
		if (channelType.equalsIgnoreCase("CEO")) {
			individualButton.setVisibility(View.VISIBLE);
			creditLifeButton.setVisibility(View.VISIBLE);
			// The BCG button is made visible and clickable only for area "CEO" or "Zone". For any
			// other area it never gets a listener.
			if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone")) {
				bcgButton.setVisibility(View.VISIBLE);
				bcgButton.startAnimation(slideLeft);
				bcgButton.setOnClickListener(this);
			}
			agencyButton.setVisibility(View.VISIBLE);
			collectionButton.setVisibility(View.VISIBLE);
			
			individualButton.startAnimation(slideLeft);
			creditLifeButton.startAnimation(slideRight);
			agencyButton.startAnimation(slideRight);
			collectionButton.startAnimation(slideLeft);
			individualButton.setOnClickListener(this);
			creditLifeButton.setOnClickListener(this);
			agencyButton.setOnClickListener(this);
			collectionButton.setOnClickListener(this);
		} else if (channelType.equalsIgnoreCase("banca")) {
			individualButton.setVisibility(View.VISIBLE);
			creditLifeButton.setVisibility(View.VISIBLE);
			if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Zone")) {
				bcgButton.setVisibility(View.VISIBLE);
				bcgButton.startAnimation(slideLeft);
				bcgButton.setOnClickListener(this);
			}
			collectionButton.setVisibility(View.VISIBLE);
			individualButton.startAnimation(slideLeft);
			creditLifeButton.startAnimation(slideRight);
			collectionButton.startAnimation(slideRight);
			individualButton.setOnClickListener(this);
			creditLifeButton.setOnClickListener(this);
			collectionButton.setOnClickListener(this);
		} else if (channelType.equalsIgnoreCase("Agency")) {
			agencyButton.setVisibility(View.VISIBLE);
			collectionButton.setVisibility(View.VISIBLE);
			agencyButton.startAnimation(slideLeft);
			collectionButton.startAnimation(slideRight);
			agencyButton.setOnClickListener(this);
			collectionButton.setOnClickListener(this);
		}
		// These lines run for every channel type, including "Agency" and unmatched values. So the
		// individual and credit life buttons always get the animations and a click listener,
		// whether or not they were made visible above.
		individualButton.startAnimation(slideLeft);
		creditLifeButton.startAnimation(slideRight);
		backButton.setOnClickListener(this);
		individualButton.setOnClickListener(this);
		creditLifeButton.setOnClickListener(this);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Every call reports the screen as "Business Report". The tracker must already be set by
		// onCreate(Bundle).
		tracker.setScreenName("Business Report");
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.other_reports, container, false);
		// bindViews reads channelType, area and the animations, so onCreate must already have run.
		bindViews(view);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActivity() is used without a null check, so this needs the fragment to be attached.
		networkHelper = new NetworkChecker(getActivity().getApplicationContext());
		// Connectivity is read here and read again on each tap, so a later change in the network
		// is seen.
		hasInternet = networkHelper.isConnected();
		tracker = ((FunnelApplication) getActivity().getApplication()).getTracker();
		prefs = SecurePreferences.getInstance(getActivity(),"tutorialsFACE_Prefs");
		// A missing key yields "", not null, so bindViews does not throw for an unset preference
		// but makes none of the report buttons visible.
		area = prefs.getString("Area", "");
		channelType = prefs.getString("ChanelType", "");
		slideLeft = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_left);//load an animation we defined in xml
		slideRight = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_right);
	}

	@Override
	public void onClick(View v) {
		hasInternet = networkHelper.isConnected();
		androidx.fragment.app.Fragment gFragment = null;
		// The transaction is opened before the switch. The back and default paths return without
		// committing it.
		androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
		switch (v.getId()) {
		case R.id.back_btn:
			getFragmentManager().popBackStack();
			return;
		// Each report case follows the same pattern: when offline it shows the dialog and returns,
		// so gFragment stays null and nothing is committed.
		case R.id.individual_btn:
			if (hasInternet) {
				gFragment = new GraphOptionsFragment();
				((GraphOptionsFragment) gFragment).setBusinessType("Individual");
			} else {
				StickyDialogs
						.showStickyDialog(getActivity(),
								getString(R.string.noInternet)
										+ "You don't have internet connection.");
				return;
			}
			break;
		case R.id.credit_life_btn:
			if (hasInternet) {
				gFragment = new GraphOptionsFragment();
				((GraphOptionsFragment) gFragment).setBusinessType("Credit Life");
			} else {
				StickyDialogs
						.showStickyDialog(getActivity(),
								getString(R.string.noInternet)
										+ "You don't have internet connection.");
				return;
			}
			break;
		case R.id.agency_btn:
			if (hasInternet) {
				gFragment = new GraphOptionsFragment();
				((GraphOptionsFragment) gFragment).setBusinessType("Agency");
			} else {
				StickyDialogs
						.showStickyDialog(getActivity(),
								getString(R.string.noInternet)
										+ "You don't have internet connection.");
				return;
			}
			break;
		case R.id.bcg_btn:
			if (hasInternet) {
				gFragment = new BcgMainFragment();
			} else {
				StickyDialogs
						.showStickyDialog(getActivity(),
								getString(R.string.noInternet)
										+ "You don't have internet connection.");
				return;
			}
			break;
		case R.id.collection_btn:
			if (hasInternet) {
				// Example: channelType "CEO" opens CollectionLandingFragment; "Agency" opens
				// OpenItemSummaryFragment with channel "agency"; any other value, including
				// "banca", gets channel "banca".
				if(channelType.equalsIgnoreCase("CEO")){
					gFragment = new CollectionLandingFragment();
				} 
				else if (channelType.equalsIgnoreCase("Agency")) {
					gFragment = new OpenItemSummaryFragment();
					((OpenItemSummaryFragment) gFragment).setChannel("agency");
				} else {
					gFragment = new OpenItemSummaryFragment();
					((OpenItemSummaryFragment) gFragment).setChannel("banca");
				}
				
			} else {
				StickyDialogs
						.showStickyDialog(getActivity(),
								getString(R.string.noInternet)
										+ "You don't have internet connection.");
				return;
			}
			break;
		// Unknown view ids return here. That keeps gFragment non-null by the time replace and
		// addToBackStack use it.
		default:
			return;
		}
		transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
				R.anim.pop_exit);

		transaction.replace(R.id.fragment_container, gFragment);
		// The back stack entry is named by the new fragment's toString().
		transaction.addToBackStack(gFragment.toString());

		transaction.commit();
	}



}
