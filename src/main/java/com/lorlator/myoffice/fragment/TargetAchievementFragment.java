/*
 * Target-vs-achievement screen. onCreateView reads the sales code from secure preferences, binds
 * every view and checks connectivity once. When online with a non-empty code, it calls loadData.
 * loadData shows the loading views, sends the code as the SalesCode query parameter to
 * fetchTargetVsAchievement and hands the reply to a TargetAchievementCallback. That callback
 * writes into this fragment's package-visible view fields, so bindViews must have run before the
 * request is sent. Offline shows a no-connection dialog, a missing code shows a session toast, and
 * the back button is wired in every case.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.api.client.PolicyTrackerServiceProviderF;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class TargetAchievementFragment extends androidx.fragment.app.Fragment {

    /**
     * These view fields are package-visible so that TargetAchievementCallback can fill and hide
     * them directly.
     */
    ProgressBar progressBar;
    ImageView loadingBackground;
    ScrollView parentLayout;
    TextView refreshValue;
    TextView nameValue;
    TextView nbTarget;
    TextView nbAchieve;
    TextView nbPercent;
    TextView clTarget;
    TextView clAchieve;
    TextView clPercent;
    TextView y0Target;
    TextView y0Achieve;
    TextView y0Percent;
    TextView y2Target;
    TextView y2Achieve;
    TextView y2Percent;
    TextView sorryText;
    private TextView performanceLabel;
    private SecurePreferences prefs;
    NetworkChecker networkHelper;

    private LinearLayout backButton;
    /**
     * Connectivity is checked only once, in onCreateView, and is never checked again for this
     * screen.
     */
    private Boolean isOnline = false;

    /**
     * binds all views
     *
     * @param view
     */

    private void bindViews(View view) {

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBackground = (ImageView) view.findViewById(R.id.loadingback);
        parentLayout = (ScrollView) view.findViewById(R.id.parent_layout);
        refreshValue = (TextView) view.findViewById(R.id.refresh_value);
        nameValue = (TextView) view.findViewById(R.id.name_value);
        nbTarget = (TextView) view.findViewById(R.id.NBTarget_value);
        nbAchieve = (TextView) view.findViewById(R.id.NBAchieve_value);
        nbPercent = (TextView) view.findViewById(R.id.NBPercent_value);
        clTarget = (TextView) view.findViewById(R.id.CLTarget_value);
        clAchieve = (TextView) view.findViewById(R.id.CLAchieve_value);
        clPercent = (TextView) view.findViewById(R.id.CLPercent_value);
        y0Target = (TextView) view.findViewById(R.id.Y0Target_value);
        y0Achieve = (TextView) view.findViewById(R.id.Y0Achieve_value);
        y0Percent = (TextView) view.findViewById(R.id.Y0Percent_value);
        y2Target = (TextView) view.findViewById(R.id.Y2Target_value);
        y2Achieve = (TextView) view.findViewById(R.id.Y2Achieve_value);
        y2Percent = (TextView) view.findViewById(R.id.Y2Percent_value);
        sorryText = (TextView) view.findViewById(R.id.sorry_textView);
        performanceLabel = (TextView) view.findViewById(R.id.performaceLabel);
        backButton = (LinearLayout) view.findViewById(R.id.back_btn);

    }
    /**
     * Read from preferences in onCreateView(...) before bindViews runs. If it is empty, no request is made.
     */
    String salesCode;

    /**
     * This needs prefs, salesCode and the bound views, so it may only run after onCreateView has
     * set them.
     */
    private void loadData() {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("SalesCode", salesCode);
        // The progress bar is raised above its siblings so the spinner draws over the loading
        // background and the content.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);

        // The Retrofit callback runs later, so the label visibility below is set before any
        // response arrives.
        PolicyTrackerServiceProviderF.getService().fetchTargetVsAchievement( queryParams,new TargetAchievementCallback(this));
        // A missing role defaults to an empty string and hides the label. The role match ignores
        // case.
        if(prefs.getString("user_role", "").equalsIgnoreCase("AM")){
            performanceLabel.setVisibility(View.VISIBLE);
        }else{
            performanceLabel.setVisibility(View.GONE);
        }
    }

    /**
     * main method called to perform operations on the fragment
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return view to the fragment manager
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_target_achievement, container, false);
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        // This uses the same preferences file and "@@bc" key as TableViewFragment.
        salesCode = prefs.getString("@@bc", "");

        bindViews(view);
        networkHelper = new NetworkChecker(getActivity().getApplicationContext());
        isOnline = networkHelper.isConnected();
        // The label is hidden first, so it stays hidden whenever loadData is skipped.
        performanceLabel.setVisibility(View.GONE);
        if (isOnline) {
            // Both null and empty codes are rejected, and neither one sends a request.
            if (salesCode != null && !salesCode.isEmpty()) {
                loadData();
            } else {
                Toast.makeText(getActivity(), "Session is not active", Toast.LENGTH_SHORT).show();
            }
        } else {
            UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);

        }
        // The listener is set after the branches, so back still works offline or without a
        // session.
        backButton.setOnClickListener(new TargetAchievementBackListener(this));
        return view;

    }


}
