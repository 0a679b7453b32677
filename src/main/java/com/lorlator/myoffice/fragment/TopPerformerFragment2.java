/*
 * Hosts the top-performer screen for one module. onCreateView runs initViews, which reads the
 * employee id, creates the three period lists, binds the loading views and radio group, and sends
 * a request with EmpID, Type and Module headers. TopPerformerCallback then fills the lists and
 * places the FTD table in performer_container. Checking a radio button afterwards replaces that
 * child with a table fragment built from the matching list. module comes in through the
 * constructor and survives recreation through the saved state.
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

public class TopPerformerFragment2 extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener {
    ImageView loadingBack;
    private String empId;

    protected ArrayList<MobileLoginResult> performers;
    /**
     * These lists are cleared and refilled by TopPerformerCallback, and onCheckedChanged passes
     * them to the child table fragments.
     */
    protected ArrayList<FtdPerformer> ftdList;
    protected ArrayList<MtdPerformer> mtdList;
    protected ArrayList<YtdPerformer> ytdList;
    RadioGroup radioGroup;
    RadioButton ftdButton;
    RadioButton mtdButton;
    RadioButton ytdButton;
    View rootView;
    ProgressBar progressBar;
    /**
     * type is fixed at "Sub-Region"; it is sent as the Type header and passed to every table
     * fragment.
     */
    String type = "Sub-Region";
    String module;
    private SecurePreferences prefs;
    androidx.fragment.app.FragmentTransaction transaction;
    androidx.fragment.app.Fragment performerFragment = null;

    /**
     * The framework uses the no-argument constructor when it recreates the fragment, and module
     * stays null until onCreate restores it.
     */
    public TopPerformerFragment2() {
    }

    public TopPerformerFragment2(String module) {
        this.module = module;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking module for null keeps a value set through the one-argument constructor from
        // being replaced by a saved one.
        if (savedInstanceState != null && module == null) {
            module = savedInstanceState.getString("module");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This pairs with the restore in onCreate; without it, a recreated fragment would lose its
        // module for the request and the column choice.
        outState.putString("module", module);
    }

    private void initViews(View view) {
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        // Employee id stored under this key
        empId = prefs.getString("@@bc", "");
        performers = new ArrayList<>();
        ftdList = new ArrayList<>();
        mtdList = new ArrayList<>();
        ytdList = new ArrayList<>();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBack = (ImageView) view.findViewById(R.id.loadingback);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        ftdButton = (RadioButton) view.findViewById(R.id.rbFTD);
        mtdButton = (RadioButton) view.findViewById(R.id.rbMTD);
        ytdButton = (RadioButton) view.findViewById(R.id.rbYTD);
        radioGroup.setOnCheckedChangeListener(this);
        // The request starts only after the lists exist and the loading views are bound, since
        // fetchPerformers shows those views and the callback fills the lists.
        fetchPerformers();
    }

    private void fetchPerformers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("EmpID", empId);
        headers.put("Type", type);
        headers.put("Module", module);

        // bringToFront keeps the spinner above the table container while loading.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);
        TestServiceApi.getTestServiceApi().mobileLogin(headers, new TopPerformerCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_zone_top_performer, container,
                false);

        initViews(rootView);
        return rootView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A fresh transaction is needed for each change, because a committed FragmentTransaction
        // cannot be committed again.
        transaction = getChildFragmentManager().beginTransaction();
        androidx.fragment.app.Fragment tableFragment;
        // Each case wraps the list as it stands at that moment; MTD and YTD use different table
        // classes from FTD, and an id outside the three buttons leaves the transaction
        // uncommitted.
        switch (checkedId) {
            case R.id.rbFTD:
                tableFragment = new TopPerformerTableFragment2(ftdList, module, type);
                transaction.replace(R.id.performer_container, tableFragment);
                transaction.commit();
                break;

            case R.id.rbMTD:
                tableFragment = new TopPerformerFragment(mtdList, module, type);
                transaction.replace(R.id.performer_container, tableFragment);
                transaction.commit();
                break;

            case R.id.rbYTD:
                tableFragment = new TopPerformerTableFragment(ytdList, module, type);
                transaction.replace(R.id.performer_container, tableFragment);
                transaction.commit();
                break;
        }
    }
}
