/*
 * A menu with two tracker buttons and a back button. Each tracker button replaces the fragment
 * container with a tracker screen and adds it to the back stack, using the same enter, exit and
 * pop animations. The back button pops the back stack.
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

public class BusinessTrackerFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
	TextView policyTrackerButton, serviceRequestButton;
	LinearLayout backButton;

	private void bindViews(View view) {
        // The animations are loaded fresh on each view creation, so this needs getActivity() to be
        // non-null.
        Animation slideLeft = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_left);//load an animation we defined in xml
        Animation slideRight = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_right);
		backButton = (LinearLayout) view.findViewById(R.id.back_btn);
		policyTrackerButton = (TextView) view.findViewById(R.id.policy_tracker_btn);
		serviceRequestButton = (TextView) view.findViewById(R.id.service_request_tracker_btn);
		policyTrackerButton.startAnimation(slideLeft);
		serviceRequestButton.startAnimation(slideRight);

	}

	private void setListeners() {
		backButton.setOnClickListener(this);
		policyTrackerButton.setOnClickListener(this);
		serviceRequestButton.setOnClickListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_business_tracker, container, false);
		bindViews(view);
		// Must run after bindViews, because it uses the button fields that bindViews assigns.
		setListeners();
		return view;
	}

	@Override
	public void onClick(View v) {
		androidx.fragment.app.Fragment module;
		// Begun for every click. Only the two tracker cases commit it; the back case pops the
		// stack instead.
		androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
		switch (v.getId()) {
		case R.id.back_btn:
			getFragmentManager().popBackStack();
			break;
		case R.id.policy_tracker_btn:
			 module = new ApplicationTrackerFragment();
			 transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
		        transaction.replace(R.id.fragment_container, module);
		        // The back stack entry is named by the module's toString(), so pressing back
		        // returns to this menu.
		        transaction.addToBackStack(module.toString());
		        transaction.commit();
			break;
		case R.id.service_request_tracker_btn:
			module = new ResultsFragment();
			 transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
			 transaction.replace(R.id.fragment_container, module);
			 transaction.addToBackStack(module.toString());
			 transaction.commit();
			break;
		default:
			return;
		}

	}

}
