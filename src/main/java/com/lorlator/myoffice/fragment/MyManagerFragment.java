/*
 * Shows the hierarchy menu of four animated text buttons and a back button, all handled by one
 * click method. When the device is connected, each menu button puts a new screen into the shared
 * fragment_container and records the change on the back stack, so back returns to this menu.
 * Without a connection it shows a non-cancelable dialog instead. The manager and stakeholder
 * screens get title and subtitle text before the transaction. The reportees and support screens
 * also set an open transition.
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
import com.lorlator.myoffice.util.UiUtils;

/**
 * Menu of hierarchy screens. Each opens only if a connection exists when it is tapped.
 */
public class MyManagerFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

	LinearLayout backButton;
	private TextView myManagerButton, myReporteesButton, mySupportTeamButton,
			myStakeholderButton;
	private NetworkChecker connectionUtils;
	/**
	 * Boxed flag holding the latest connectivity result; onClick overwrites it before any branch
	 * reads it.
	 */
	private Boolean hasInternet = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_my_manager,
				container, false);

		// initViews must run first because setListeners dereferences the views it assigns.
		initViews(rootView);
		setListeners();
		return rootView;
	}

	private void initViews(View rootView) {

		 // Connectivity is checked here and checked again on each click, so a later change is
		 // seen.
		 connectionUtils = new NetworkChecker(getActivity().getApplicationContext());  
	     hasInternet = connectionUtils .isConnected();  
		// The directions alternate: the first and third buttons slide with one animation, the
		// second and fourth with the other.
		Animation slideLeftToRight = AnimationUtils.loadAnimation(
				getActivity(), R.anim.slide_btn_left);
		Animation slideRightToLeft = AnimationUtils.loadAnimation(
				getActivity(), R.anim.slide_btn_right);

		backButton = (LinearLayout) rootView.findViewById(R.id.back_btn);

		myManagerButton = (TextView) rootView
				.findViewById(R.id.my_manager_btn);
		myReporteesButton = (TextView) rootView
				.findViewById(R.id.my_reportees_btn);
		mySupportTeamButton = (TextView) rootView
				.findViewById(R.id.my_suport_team_btn);
		myStakeholderButton = (TextView) rootView
				.findViewById(R.id.my_stakeHolder_btn);

		myManagerButton.startAnimation(slideLeftToRight);

		myReporteesButton.startAnimation(slideRightToLeft);

		mySupportTeamButton.startAnimation(slideLeftToRight);

		myStakeholderButton.startAnimation(slideRightToLeft);
	}

	private void setListeners() {

		backButton.setOnClickListener(this);
		myManagerButton.setOnClickListener(this);
		myReporteesButton.setOnClickListener(this);
		mySupportTeamButton.setOnClickListener(this);
		myStakeholderButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		hasInternet = connectionUtils.isConnected();
		androidx.fragment.app.Fragment fragment;
		androidx.fragment.app.FragmentTransaction transaction;
		Boolean exit = false;

		switch (v.getId()) {

		case R.id.back_btn:
			// Back pops the top back-stack entry and returns to whatever screen added this menu
			// there.
			getFragmentManager().popBackStack();
			break;
		case R.id.my_manager_btn:
			if(hasInternet){
			fragment = new ManagerListFragment();
			((ManagerListFragment) fragment).setTitle("MY HIERARCHY");
			((ManagerListFragment) fragment).setSubtitle("My Managers");
			transaction = getFragmentManager().beginTransaction();
			// The enter and exit animations play on the forward step; pop_enter and pop_exit play
			// when back reverses it.
			transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
					R.anim.pop_enter, R.anim.pop_exit);
			transaction.replace(R.id.fragment_container, fragment);
			// The new fragment's toString serves as the name of the back-stack entry.
			transaction.addToBackStack(fragment.toString());
			transaction.commit();}
			else
			UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", exit);
			break;
		case R.id.my_reportees_btn:
			if(hasInternet){
			fragment = new ReporteesFragment();
			transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
					R.anim.pop_enter, R.anim.pop_exit);
			transaction.replace(R.id.fragment_container, fragment);
			transaction.addToBackStack(fragment.toString());

			// These two screens get this standard transition in addition to the custom animations.
			transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
			}
			else
			UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", exit);
			break;
		case R.id.my_suport_team_btn:
			if(hasInternet){
			fragment = new SupportTeamFragment();
			transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
					R.anim.pop_enter, R.anim.pop_exit);
			transaction.replace(R.id.fragment_container, fragment);
			transaction.addToBackStack(fragment.toString());
			transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
			
			}
			else
				UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", exit);
			break;
		case R.id.my_stakeHolder_btn:
			if(hasInternet){
			fragment = new ExpandableListFragment();
			((ExpandableListFragment) fragment).setTitle("MY STAKEHOLDERS");
			((ExpandableListFragment) fragment).setSubtitle("My Branches");
			transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
					R.anim.pop_enter, R.anim.pop_exit);
			transaction.replace(R.id.fragment_container, fragment);
			transaction.addToBackStack(fragment.toString());
			transaction.commit();
			}
			else
			UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", exit);
			break;

		// An unrecognized id does nothing beyond the connectivity refresh above.
		default:
			break;
		}

	}

}
