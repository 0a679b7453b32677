/*
 * Builds the goal sheet screen and uses the channel type stored in preferences to choose between
 * the sheet and an apology message. The value is read once, when the view is created, so a later
 * change in preferences shows only when the view is created again. "Agency" in any letter case
 * hides the sheet and shows the message. Any other value, including the empty default, shows the
 * sheet. The back button is handed to a separate listener that holds this fragment.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

public class GoalSheetFragment extends androidx.fragment.app.Fragment {
    private SecurePreferences prefs;
    private ScrollView goalSheetView;
    private TextView sorryText;
	LinearLayout backButton;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View goalSheetViewRoot= inflater.inflate(R.layout.fragment_my_goal_sheet, container, false);
		prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
		String channelType = prefs.getString("ChanelType", "");
		backButton = (LinearLayout) goalSheetViewRoot.findViewById(R.id.back_btn);
		goalSheetView = (ScrollView)goalSheetViewRoot.findViewById(R.id.goal_sheet_view);
		sorryText = (TextView)goalSheetViewRoot.findViewById(R.id.sorry_textView);
		if(!channelType.equalsIgnoreCase("Agency")){
			goalSheetView.setVisibility(View.VISIBLE);
		    sorryText.setVisibility(View.GONE);
		}
		else{
			goalSheetView.setVisibility(View.GONE);
			sorryText.setVisibility(View.VISIBLE);
		}
		backButton.setOnClickListener(new GoalSheetBackListener(this));
		return goalSheetViewRoot;
	}
}
