/*
 * Top performer tab that fetches performer data for the stored employee and shows a table for the
 * checked period. onCreateView restores channelName when it was not passed in, inflates the layout
 * and calls initViews. initViews reads the employee id, creates fresh lists, finds the views,
 * registers the radio listener and starts loadPerformers. loadPerformers sends the request through
 * TestServiceApi with a PerformanceDataCallback and shows the progress views meanwhile. Checking a
 * radio button fills the child performer container with a fragment built from one of the static
 * lists.
 */
package com.lorlator.myoffice.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.api.client.TestServiceApi;
import app.model.FtdPerformer;
import app.model.MobileLoginResult;
import app.model.MtdPerformer;
import app.model.YtdPerformer;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This Fragment manages the Top Performer tab.
 * Contains nested Fragments for FTD, MTD and YTD performers.
 */
@SuppressLint("ValidFragment")
public class ZoneTopPerformerFragment extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Static, so every instance shares these lists, and each initViews call replaces all four with
     * new empty ones.
     */
    protected static ArrayList<MobileLoginResult> ftdItems;
    protected static ArrayList<FtdPerformer> mtdItems;
    protected static ArrayList<MtdPerformer> ytdItems;
    protected static ArrayList<YtdPerformer> topItems;
    /**
     * Sent as the request Type and passed to each performer fragment.
     */
    String type= "Zone";
    String channelName;
    androidx.fragment.app.Fragment currentFragment = null;
    View rootView;
    private RadioGroup radioGroup;
    private RadioButton ftdButton, mtdButton, ytdButton;
    ProgressBar progressBar;
    ImageView loadingBackground;
    private SecurePreferences prefs;
    private String cmEmpId;
    /**
     * Holds the most recent radio-change transaction and is overwritten on each check.
     */
    androidx.fragment.app.FragmentTransaction transaction;

    public ZoneTopPerformerFragment() {
    }

    // constructor to create instance of this Fragment
    public ZoneTopPerformerFragment(String channelName) {
        // When Android recreates the fragment through the no-argument constructor, channelName
        // starts null and onCreateView restores it from the saved bundle.
        this.channelName = channelName;
    }

    /**
     * Retrieves views from layout and instantiates common objects.
     *
     * @param view layout view
     */
    private void initViews(View view) {

        // read Employee ID from preferences
        prefs = SecurePreferences.getInstance(getActivity(),
                "tutorialsFACE_Prefs");
        // Falls back to "" when no employee id is stored, and that empty value is sent as EmpID.
        cmEmpId = prefs.getString("@@bc", "");

        // instantiate common objects being used by this class
        ftdItems = new ArrayList<>();
        mtdItems = new ArrayList<>();
        ytdItems = new ArrayList<>();
        topItems = new ArrayList<>();

        // Get references to common views
        progressBar = (ProgressBar) view
                .findViewById(R.id.progressBar);
        loadingBackground = (ImageView) view
                .findViewById(R.id.loadingback);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        ftdButton = (RadioButton) view.findViewById(R.id.rbFTD);
        mtdButton = (RadioButton) view.findViewById(R.id.rbMTD);
        ytdButton = (RadioButton) view.findViewById(R.id.rbYTD);

        // add listener to radio group
        radioGroup.setOnCheckedChangeListener(this);

        // Runs last because loadPerformers needs cmEmpId and the progress views set above.
        loadPerformers();
    }

    private void loadPerformers() {

        // prepare request parameters
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("EmpID", cmEmpId);
        queryParams.put("Type", type);
        // Module is the channel name as given to the constructor or restored from saved state.
        queryParams.put("Module", channelName);

        // bring progressBar to View and make it visible
        progressBar.bringToFront();
        // bringToFront keeps the progress bar above the loading background and content while the
        // request runs.
        progressBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);

        // call server asynchronously
        TestServiceApi.getTestServiceApi().mobileLogin(queryParams,
                new PerformanceDataCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Only fills a missing name, so a name given to the constructor wins over the saved one.
        // The key matches the one written in onSaveInstanceState.
        if (savedInstanceState != null && channelName == null) {
            channelName = savedInstanceState.getString("channelName");
        }
        rootView = inflater.inflate(R.layout.fragment_zone_top_performer, container, false);

        // view objects initialization
        initViews(rootView);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a fragment recreated without arguments can still build its request and child
        // fragments.
        outState.putString("channelName", channelName);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // A new child transaction for each check; the default case returns without committing it.
        transaction = getChildFragmentManager().beginTransaction();
        androidx.fragment.app.Fragment performerFragment;
        switch (checkedId) {

            // create corresponding performer fragments with Data and add to fragment manager
            case R.id.rbFTD:

                // rbFTD shows the FtdPerformer list (field mtdItems), rbMTD the MtdPerformer list
                // (field ytdItems), and rbYTD the YtdPerformer list (field topItems).
                performerFragment = new TopPerformerTableFragment2(mtdItems, channelName, type);

                break;
            case R.id.rbMTD:

                performerFragment = new TopPerformerFragment(ytdItems, channelName, type);

                break;
            case R.id.rbYTD:

                performerFragment = new TopPerformerTableFragment(topItems,channelName,type);

                break;
            default:
                return;
        }
        // Replace removes whichever performer fragment was showing, so the container holds one
        // period at a time.
        transaction.replace(R.id.performer_container, performerFragment);
        transaction.commit();
    }

}
