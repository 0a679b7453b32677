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

/**
 * Menu of report channels. Which buttons appear depends on the stored channel type and area.
 */
public class BusinessReportFragment extends b.i.a.h implements View.OnClickListener {
	private c.d.a.a.b.l tracker;
	private SecurePreferences prefs;
	private NetworkChecker networkHelper;
	private Boolean hasInternet = false;
	private String area, channelType;
	private Animation slideLeft,slideRight;
	private TextView individualButton, creditLifeButton, bcgButton,
			agencyButton, collectionButton;
	private LinearLayout backButton;

	/**
	 * Needs area, channelType and both animations set by c(Bundle) first. A null channelType or
	 * area throws here.
	 */
	private void bindViews(View view) {
		backButton = (LinearLayout) view.findViewById((R.id.back_btn));
		individualButton = (TextView) view.findViewById(R.id.individual_btn);
		creditLifeButton = (TextView) view.findViewById(R.id.credit_life_btn);
		bcgButton = (TextView) view.findViewById(R.id.bcg_btn);
		agencyButton = (TextView) view.findViewById(R.id.agency_btn);
		collectionButton = (TextView) view.findViewById(R.id.collection_btn);
		// An empty or unknown channel type matches no branch. Then only the buttons wired after
		// the chain get listeners.
		if (channelType.equalsIgnoreCase("CEO")) {
			individualButton.setVisibility(View.VISIBLE);
			creditLifeButton.setVisibility(View.VISIBLE);
			// BCG is offered only when the area is CEO or Zone, for both the CEO and banca channel
			// types.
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
		// These two always get the animation and listener, whatever the channel type, including
		// Agency.
		individualButton.startAnimation(slideLeft);
		creditLifeButton.startAnimation(slideRight);
		backButton.setOnClickListener(this);
		individualButton.setOnClickListener(this);
		creditLifeButton.setOnClickListener(this);

	}

	@Override
	public void Q() {
		super.Q();
		// Every call reports the screen as "Business Report". The tracker must already be set by
		// c(Bundle).
		tracker.g("Business Report");
		tracker.a(new c.d.a.a.b.h().a());
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.other_reports, container, false);
		bindViews(view);

		return view;
	}

	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		networkHelper = new NetworkChecker(d().getApplicationContext());
		// Connectivity is read once here. Later taps use this value even if the network has
		// changed since.
		hasInternet = networkHelper.isConnected();
		tracker = ((FunnelApplication) d().getApplication()).getTracker();
		prefs = SecurePreferences.getInstance(d(),"tutorialsFACE_Prefs");
		area = prefs.getString("Area", "");
		channelType = prefs.getString("ChanelType", "");
		slideLeft = AnimationUtils.loadAnimation(d(), R.anim.slide_btn_left);//load an animation we defined in xml
		slideRight = AnimationUtils.loadAnimation(d(), R.anim.slide_btn_right);
	}

	@Override
	public void onClick(View v) {
		// Stays null for the back and default cases. Both return early, so gFragment.toString()
		// below never sees null.
		b.i.a.h gFragment = null;
		b.i.a.D transaction = p().a();
		switch (v.getId()) {
		// Back returns before the internet check, so it works offline.
		case R.id.back_btn:
			p().e();
			return;
		case R.id.individual_btn:
			if (hasInternet) {
				gFragment = new GraphOptionsFragment();
				((GraphOptionsFragment) gFragment).setBusinessType("Individual");
			} else {
				StickyDialogs
						.showStickyDialog(d(),
								c(R.string.noInternet)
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
						.showStickyDialog(d(),
								c(R.string.noInternet)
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
						.showStickyDialog(d(),
								c(R.string.noInternet)
										+ "You don't have internet connection.");
				return;
			}
			break;
		case R.id.bcg_btn:
			if (hasInternet) {
				gFragment = new BcgMainFragment();
			} else {
				StickyDialogs
						.showStickyDialog(d(),
								c(R.string.noInternet)
										+ "You don't have internet connection.");
				return;
			}
			break;
		case R.id.collection_btn:
			// CEO opens the collection landing screen. Agency and every other type, including
			// empty, get the open item summary, tagged "agency" or "banca".
			if (hasInternet) {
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
						.showStickyDialog(d(),
								c(R.string.noInternet)
										+ "You don't have internet connection.");
				return;
			}
			break;
		default:
			return;
		}
		transaction.a(R.anim.enter, R.anim.exit, R.anim.pop_enter,
				R.anim.pop_exit);

		transaction.b(R.id.fragment_container, gFragment);
		// The new fragment's toString() is passed as the name.
		transaction.a(gFragment.toString());

		transaction.a();
	}



}
