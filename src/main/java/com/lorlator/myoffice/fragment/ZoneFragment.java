/*
 * Loads one business figure dataset for the employee and lets the user switch between three chart
 * views of it by period. On view creation it reads the employee id and area from preferences and
 * derives the Module parameter from the channel and area. It then starts a request through
 * TestServiceApiB with a GraphDataCallback bound to this fragment. The period radio group replaces
 * the child graph container with a bar, line-style or combined chart built from the labels and the
 * matching entry list. The channel survives recreation through the saved state bundle.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.client.TestServiceApiB;
import app.model.ChartPoint;
import app.model.BusinessRecord;
import app.model.DetailItem;
import app.model.GraphRecord;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.AnalyticsTracker;
import com.lorlator.myoffice.util.SecurePreferences;

public class ZoneFragment extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener {

    androidx.fragment.app.FragmentTransaction transaction;
    RadioGroup periodGroup;
    RadioButton ftdButton, mtdButton, ytdButton;
    /**
     * type is fixed at "Zone". It is sent as the Type parameter and used as the tracked screen
     * name.
     */
    String channel, type = "Zone", empId;
    ProgressBar loadingBar;
    ImageView loadingBackground;
    ArrayList<String> labels;
    SecurePreferences prefs;
    /**
     * Stays "BusinessFigure" for "Individual" outside the CEO area and for any channel not matched
     * in bindViews.
     */
    private String module = "BusinessFigure";
    protected ArrayList<GraphRecord> ftdEntries;
    protected ArrayList<DetailItem> mtdEntries;
    protected ArrayList<ChartPoint> ytdEntries;
    protected ArrayList<BusinessRecord> records;

    public ZoneFragment() {
    }

    /**
     * The no-argument constructor leaves channel null; onCreateView then restores it from the
     * saved state.
     */
    public ZoneFragment(String channel) {
        this.channel = channel;
    }

    private void bindViews(View view) {
        String area;
        prefs = SecurePreferences.getInstance(getActivity(),"tutorialsFACE_Prefs");
        empId = prefs.getString("@@bc", "");
        area = prefs.getString("Area", "");
        // channel must be set by now, or this throws. Example: "Credit Life" with area "Zone"
        // gives "BusinessFigure-Cl". "Agency" with area "Channel-Head" gives
        // "CEO-Agency-BusinessFigure".
        if (channel.equalsIgnoreCase("Individual")) {
            if (area.equalsIgnoreCase("CEO")) {
                module = "CEO-BusinessFigure";
            }
        } else if (channel.equalsIgnoreCase("Credit Life")) {
            if (area.equalsIgnoreCase("CEO")) {
                module = "CEO-BusinessFigure-Cl";
            } else {
                module = "BusinessFigure-Cl";
            }
        } else if (channel.equalsIgnoreCase("Agency")) {
            if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Channel-Head")) {
                module = "CEO-Agency-BusinessFigure";
            } else {
                module = "Agency-BusinessFigure";
            }
        }

        // New empty lists are created on each view creation. The charts opened later read these
        // same instances.
        records = new ArrayList<>();
        ftdEntries = new ArrayList<>();
        mtdEntries = new ArrayList<>();
        ytdEntries = new ArrayList<>();
        labels = new ArrayList<>();

        AnalyticsTracker.getInstance().trackScreen(getActivity(),type);

        loadingBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBackground = (ImageView) view.findViewById(R.id.loadingback);
        periodGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        ftdButton = (RadioButton) view.findViewById(R.id.rbFTD);
        mtdButton = (RadioButton) view.findViewById(R.id.rbMTD);
        ytdButton = (RadioButton) view.findViewById(R.id.rbYTD);
        periodGroup.setOnCheckedChangeListener(this);
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("EmpID", empId);
        params.put("Type", type);
        params.put("Module", module);
        loadingBar.bringToFront();
        loadingBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);

        // The callback holds this fragment, so the request must be started after bindViews has set
        // the views it touches.
        TestServiceApiB.getTestServiceApiB().mobileLoginBasic(params,
                new GraphDataCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The saved value is used only when no channel came from the constructor.
        if (savedInstanceState != null && channel == null) {
            channel = savedInstanceState.getString("channel");
        }
        View view = inflater.inflate(R.layout.fragment_zone, container, false);
        bindViews(view);
        // loadData needs empId, module and the loading views, all set by bindViews.
        loadData();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("channel", channel);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This local variable shadows the String field module. It holds the chart fragment to
        // show.
        androidx.fragment.app.Fragment module = null;
        switch (checkedId) {
            case R.id.rbFTD:
                // FTD draws a bar chart from ftdEntries, MTD a ChartFragment from mtdEntries, and
                // YTD a combined chart from ytdEntries, all labelled by labels.
                module = new BarChartFragment(labels, ftdEntries);
                break;
            case R.id.rbMTD:
                module = new ChartFragment(labels, mtdEntries);
                break;
            case R.id.rbYTD:
                module = new CombinedChartFragment(labels, ytdEntries);
                break;
            default:
                // Any other id leaves the current chart in place.
                return;
        }
        transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.graph_container, module);
        transaction.commit();
    }


}
