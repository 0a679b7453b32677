package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.api.client.TestServiceApiB;
import app.model.BusinessRecord;
import app.model.ChartPoint;
import app.model.DetailItem;
import app.model.GraphRecord;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.AnalyticsTracker;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This Fragment manages the Graph View tab.
 * Checking a radio button of Graph View (FTD, MTD, YTD) launches the corresponding
 * Fragment (chart type).
 */
public class ZoneGraphFragment extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Sent as the request "Type" and also used as the tracked screen name.
     */
    String type = "Region";
    /**
     * Default module. It is kept when no case in initViews matches, for example a non-CEO
     * "Individual" user.
     */
    private String module = "BusinessFigure";
    protected ArrayList<String> tableHeaders;
    protected ArrayList<BusinessRecord> ftdItems;
    protected ArrayList<GraphRecord> mtdItems;
    protected ArrayList<DetailItem> ytdItems;
    protected ArrayList<ChartPoint> chartPoints;
    String channelName;
    SecurePreferences prefs;
    String cmEmpId;
    RadioGroup radioGroup;
    RadioButton ftdButton, mtdButton, ytdButton;
    ProgressBar progressBar;
    ImageView loadingBackground;

    public ZoneGraphFragment() {
    }

    public ZoneGraphFragment(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Picks the request module from channel and area, creates the objects
     * that hold the business figure results and gets the views by Id.
     *
     * @param view layout view of this fragment
     */
    private void initViews(View view) {

        // read Employee ID and area from preferences
        prefs = SecurePreferences.getInstance(getActivity(),
                "tutorialsFACE_Prefs");
        cmEmpId = prefs.getString("@@bc", "");
        String cmArea = prefs.getString("Area", "");
        // Channel and area are compared ignoring case. An empty area, returned when the key is not
        // stored, never matches "CEO", so the non-CEO module is used.
        if (channelName.equalsIgnoreCase("Credit Life")) {
            if (cmArea.equalsIgnoreCase("CEO")) {
                module = "CEO-BusinessFigure-Cl";
            } else {
                module = "BusinessFigure-Cl";
            }
        } else if (channelName.equalsIgnoreCase("Individual")) {
            if (cmArea.equalsIgnoreCase("CEO")) {
                module = "CEO-BusinessFigure";
            }
        }
        else if (channelName.equalsIgnoreCase("Agency")) {

            // For Agency, both "CEO" and "Channel-Head" areas get the CEO module.
            if (cmArea.equalsIgnoreCase("CEO")
                    || cmArea.equalsIgnoreCase("Channel-Head")) {
                module = "CEO-Agency-BusinessFigure";
            } else {
                module = "Agency-BusinessFigure";
            }
        }

        // instantiate common objects being used globally by this class
        tableHeaders = new ArrayList<>();
        // New lists are made on every view creation, so each load starts empty. They must exist
        // before the radio listener is set, because each chart fragment is handed these lists.
        ftdItems = new ArrayList<>();
        mtdItems = new ArrayList<>();
        ytdItems = new ArrayList<>();
        chartPoints = new ArrayList<>();

        // Every instance is tracked under the screen name "Region", because type is never changed.
        AnalyticsTracker.getInstance().trackScreen(getActivity(),type);

        // Get references to common views

        progressBar = (ProgressBar) view
                .findViewById(R.id.progressBar);
        loadingBackground = (ImageView) view
                .findViewById(R.id.loadingback);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        ftdButton = (RadioButton) view.findViewById(R.id.rbFTD);
        mtdButton = (RadioButton) view.findViewById(R.id.rbMTD);
        ytdButton = (RadioButton) view.findViewById(R.id.rbYTD);

        // set listener to radio button group
        radioGroup.setOnCheckedChangeListener(this);
    }


    /**
     * Requests the business figure data; the results are handled by
     * {@link ZoneDataCallback}.
     */
    private void loadGraphData() {

        // prepare request parameters
        Map<String, String> queryParams = new HashMap<>();
        // cmEmpId is empty when no employee ID is stored, and the request is still sent with it.
        queryParams.put("EmpID", cmEmpId);
        queryParams.put("Type", type);
        queryParams.put("Module", module);

        // bring progressBar to View and make it visible
        progressBar.bringToFront();
        // The loading views are shown before the asynchronous call, so the loading state covers
        // the whole request.
        progressBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);

        // call server asynchronously
        TestServiceApiB.getTestServiceApiB().mobileLoginBasic(queryParams,new ZoneDataCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        if (savedInstanceState != null && channelName == null) {
            channelName = savedInstanceState.getString("channelName");
        }


        // The layout is inflated without attaching. initViews must run before loadGraphData,
        // because the request reads cmEmpId and module and shows the progress views found there.
        View rootView = inflater.inflate(R.layout.fragment_zone, container, false);

        // initialize views
        initViews(rootView);

        // load graph data from server
        loadGraphData();

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("channelName", channelName);
    }


    // fragment instantiation based on radio button checked
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        androidx.fragment.app.Fragment currentFragment;

        // instantiate appropriate Chart Fragment class
        switch (checkedId) {
            case R.id.rbFTD:
                currentFragment = new BarChartFragment(tableHeaders, mtdItems);
                break;
            case R.id.rbMTD:
                currentFragment = new ChartFragment(tableHeaders, ytdItems);
                break;
            case R.id.rbYTD:
                currentFragment = new CombinedChartFragment(tableHeaders, chartPoints);
                break;
            // Any other id returns early, so the chart already in graph_container stays in place.
            default:
                return;
        }

        // add the chart fragment to the child fragment manager
        androidx.fragment.app.FragmentManager graphFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = graphFragmentManager.beginTransaction();
        transaction.replace(R.id.graph_container, currentFragment);
        transaction.commit();
    }

}
