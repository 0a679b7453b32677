/*
 * Performance menu screen. setupViews reads the area and channel type from secure preferences,
 * animates the entry buttons and routes their taps to onClick. onClick picks a target fragment and
 * swaps it into the fragment container with animations and a back-stack entry. The Agency channel
 * greys out the target-vs-actual entry and makes its tap do nothing. The other-reports entry is
 * shown and clickable only for the five listed area types. Goal sheet and target entries need a
 * connection at tap time, while other reports opens without a check.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.lorlator.myoffice.util.UiUtils;

/**
 * this is for my performance fragment
 */

public class PerformanceFragment extends androidx.fragment.app.Fragment implements View.OnClickListener
{
	/**
	 * The back button gets its own FragmentClickHandler in onCreateView, not this fragment's
	 * onClick.
	 */
	private LinearLayout backButton;
	SecurePreferences prefs;
	TextView goalSheetButton,targetActualButton,incentiveButton,standingButton,otherReportsButton;
        /**
         * This defaults to an empty string when the "Area" preference is missing, which matches
         * none of the area types that unlock other reports.
         */
        String areaType;
	private String channelType;
	/**
	 * Captured in setupViews and captured again at the start of each onClick, so a connectivity
	 * change after that is seen.
	 */
	private Boolean isOnline=false;
	private NetworkChecker networkHelper;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.my_performance,container,false);

		setupViews(view);

		// This must run after setupViews, because backButton is still null until setupViews
		// assigns it.
		backButton.setOnClickListener(new FragmentClickHandler(this));

		return view;
	}

	private void setupViews(View view) {
		
		prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
		
		areaType =prefs.getString("Area", "");
		// The key is spelled "ChanelType", as in TableViewFragment, and must match the key under
		// which the value is stored.
		channelType =prefs.getString("ChanelType", "");
		networkHelper = new NetworkChecker(getActivity().getApplicationContext());

		isOnline = networkHelper.isConnected();
		
		Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_left);
		Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_btn_right);
	
		goalSheetButton = (TextView) view.findViewById(R.id.my_goal_sheet_btn);
		otherReportsButton = (TextView) view.findViewById(R.id.other_reports_btn);
		targetActualButton= (TextView) view.findViewById(R.id.my_target_actual_btn);
		incentiveButton= (TextView) view.findViewById(R.id.my_incentive_earned_possibility_btn);
		standingButton= (TextView) view.findViewById(R.id.my_standing_current_campaign_btn);
		backButton = (LinearLayout) view.findViewById(R.id.back_btn);

		goalSheetButton.startAnimation(anim);
		targetActualButton.startAnimation(anim2);
		incentiveButton.startAnimation(anim);
		standingButton.startAnimation(anim2);	
		otherReportsButton.startAnimation(anim);	

		goalSheetButton.setOnClickListener(this);
		targetActualButton.setOnClickListener(this);
		incentiveButton.setOnClickListener(this);
		standingButton.setOnClickListener(this);

		// The comparison ignores case, so "agency" or "AGENCY" also gets the deactivated
		// background.
		if(channelType.equalsIgnoreCase("Agency"))
		{
          targetActualButton.setBackgroundResource(R.drawable.button_shape_deact);
		}


		// For any other area, including an empty one, the button keeps its layout visibility and
		// gets no click listener.
		if(areaType.equalsIgnoreCase("CEO")||areaType.equalsIgnoreCase("Zone")|| areaType.equalsIgnoreCase("Region")||areaType.equalsIgnoreCase("Sub-Region")||areaType.equalsIgnoreCase("Channel-Head"))
		{
			otherReportsButton.setVisibility(View.VISIBLE);
			otherReportsButton.setOnClickListener(this);
		}

		
	}	

	@Override
	public void onClick(View view) {
		isOnline = networkHelper.isConnected();
		// The transaction is begun before the switch. Branches that return never commit it, so
		// those taps change no fragments.
		androidx.fragment.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		androidx.fragment.app.Fragment fragment;
		switch (view.getId()) {

		case R.id.my_goal_sheet_btn:
			if(isOnline)
			{
				fragment = new GoalSheetFragment();
			}
			else
			{
				UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
				return;
			}
			break;

		case R.id.other_reports_btn:				
			// This branch alone opens without a connectivity check.
			fragment = new BusinessReportFragment();									
			break;
		case R.id.my_target_actual_btn:
			if(isOnline)
			{
				if(!(channelType.equalsIgnoreCase("Agency"))){
					fragment = new TargetAchievementFragment();
				}else{
					// An Agency tap returns silently, which matches the deactivated background set
					// in setupViews.
					return;
				}
			}
			else
			{
				UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
				return;
			}
			break;
			case R.id.my_incentive_earned_possibility_btn:
				// The incentive tap only logs the two preference values and returns without
				// opening anything.
				Log.d("SRD","chanelType:"+channelType);
				Log.d("SRD","areaType:"+areaType);
			return;
		default:
			return;
		}
		fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit , R.anim.pop_enter,R.anim.pop_exit);
		fragmentTransaction.replace(R.id.fragment_container, fragment);
		// The back-stack entry is named by the fragment's toString().
		fragmentTransaction.addToBackStack(fragment.toString());
		fragmentTransaction.commit();

	}
}
