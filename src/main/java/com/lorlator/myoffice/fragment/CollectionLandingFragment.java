/*
 * Landing screen where a user picks one of two collection channels and moves on to an
 * OpenItemSummaryFragment for that channel. onCreate loads the two slide animations, the stored
 * channel type and the connectivity state. onCreateView then wires the buttons. onClick checks
 * connectivity again, shows a sticky dialog when offline, and otherwise swaps the fragment
 * container to the summary screen with a back stack entry.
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
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.StickyDialogs;

public class CollectionLandingFragment extends androidx.fragment.app.Fragment implements
        View.OnClickListener {

	private TextView bancaButton, agencyButton;
	LinearLayout backButton;
	Animation slideLeftAnimation, slideRightAnimation;
	SecurePreferences prefs;
	String channelType;
	private NetworkChecker networkChecker;
	private Boolean online = false;

	private void initViews(View view) {
		bancaButton = (TextView) view.findViewById(R.id.banca_btn);
		agencyButton = (TextView) view.findViewById(R.id.agency_btn);
		backButton = (LinearLayout) view.findViewById(R.id.back_btn);

		backButton.setOnClickListener(this);
		// Only a channel type equal to "CEO", in any letter case, gets working, animated channel
		// buttons. Any other value, including the empty default, leaves them without listeners, so
		// only back responds. channelType is read in onCreate, which runs before onCreateView.
		if (channelType.equalsIgnoreCase("CEO")) {
			bancaButton.setOnClickListener(this);
			agencyButton.setOnClickListener(this);
			bancaButton.startAnimation(slideLeftAnimation);
			agencyButton.startAnimation(slideRightAnimation);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_collection_landing,
				container, false);
		initViews(view);
		return view;
	}

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		networkChecker = new NetworkChecker(getActivity()
				.getApplicationContext());
		// Connectivity is read here and read again on each click, so a later change in
		// connection is seen.
		online = networkChecker.isConnected();
		slideLeftAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_btn_left);
		slideRightAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_btn_right);
		prefs = SecurePreferences.getInstance(getActivity(),
				"tutorialsFACE_Prefs");
		// Falls back to "" when the key is missing, which leaves the channel buttons inactive.
		channelType = prefs.getString("ChanelType", "");
	}

	@Override
	public void onClick(View view) {

		online = networkChecker.isConnected();
		// The transaction is begun for every click but committed only on the online banca and
		// agency paths; every other path returns first.
		androidx.fragment.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
		OpenItemSummaryFragment fragment;
		// Inside the channel cases, break leaves the switch to reach the commit below, and the
		// return after the if/else runs only when offline. For example, banca while online gives a
		// fragment with channel "banca", then break, then commit.
		switch (view.getId()) {
		case R.id.banca_btn:
			if (!online) {
				StickyDialogs.showStickyDialog(getActivity(),
						getString(R.string.noInternet) + "You don't have internet connection.");
			}else{
				fragment = new OpenItemSummaryFragment();
				fragment.setChannel("banca");
				break;
			}
			return;
		case R.id.agency_btn:
			if (!online) {
				StickyDialogs.showStickyDialog(getActivity(),
						getString(R.string.noInternet) + "You don't have internet connection.");
			}else{
				fragment = new OpenItemSummaryFragment();
				fragment.setChannel("agency");
				break;
			}
			return;
		case R.id.back_btn:
			androidx.fragment.app.FragmentManager fm = getFragmentManager();
			// On an empty back stack, back does nothing instead of popping.
			if (fm.getBackStackEntryCount() > 0) {
				fm.popBackStack();
			}
			return;

		default:
			return;
		}
		// Set before replace so that they apply to this change. The pop pair plays when the entry
		// is later popped.
		ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
				R.anim.pop_exit);
		ft.replace(R.id.fragment_container, fragment);
		// The entry is named by the new fragment's toString().
		ft.addToBackStack(fragment.toString());
		ft.commit();
	}
}
