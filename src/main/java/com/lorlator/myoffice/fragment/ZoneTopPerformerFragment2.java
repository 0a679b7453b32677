/*
 * Loads top-performer data for a module and shows one of three child fragments, chosen by the FTD,
 * MTD or YTD radio button. Every view creation reads the employee id from SecurePreferences,
 * creates fresh empty lists and shows the loading views. It then sends EmpID, Type and Module
 * through TestServiceApi.mobileLogin with a ProductListCallback. A radio change replaces the
 * content of performer_container with a new fragment built from the matching list, moduleName and
 * performerType. moduleName survives recreation through the saved instance state.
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

public class ZoneTopPerformerFragment2 extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener {

    RadioGroup radioGroup;
    RadioButton ftdButton;
    RadioButton mtdButton;
    RadioButton ytdButton;

    ProgressBar progressBar;
    ImageView loadingBackground;

    /**
     * Fixed at "Region" here; it is sent as Type and passed to each child fragment.
     */
    String performerType = "Region";
    String moduleName;
    androidx.fragment.app.Fragment topPerFragment = null;

    SecurePreferences prefs;
    androidx.fragment.app.FragmentTransaction transaction;

    protected ArrayList<MtdPerformer> mtdList;
    protected ArrayList<FtdPerformer> ftdList;
    protected ArrayList<YtdPerformer> ytdList;
    protected ArrayList<MobileLoginResult> dataList;

    private String empId;
    View rootView;

    public ZoneTopPerformerFragment2() {
    }

    /**
     * Only this constructor sets moduleName; a fragment recreated by the system goes through the
     * empty constructor, so onCreateView restores the name from the saved state.
     */
    public ZoneTopPerformerFragment2(String moduleName) {

        this.moduleName = moduleName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Only a null moduleName is replaced, so a value given to the constructor takes precedence
        // over the saved state.
        if (savedInstanceState != null && moduleName == null) {
            moduleName = savedInstanceState.getString("moduleName");
        }

        rootView = inflater.inflate(R.layout.fragment_zone_top_performer, container, false);
        initViews(rootView);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("moduleName", moduleName);
    }

    private void initViews(View rootView) {

        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        empId = prefs.getString("@@bc", "");
        // New lists are created on every view creation and replace any lists held from an earlier
        // view.
        dataList = new ArrayList<MobileLoginResult>();
        ftdList = new ArrayList<FtdPerformer>();
        mtdList = new ArrayList<MtdPerformer>();
        ytdList = new ArrayList<YtdPerformer>();

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        loadingBackground = (ImageView) rootView.findViewById(R.id.loadingback);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        ftdButton = (RadioButton) rootView.findViewById(R.id.rbFTD);
        mtdButton = (RadioButton) rootView.findViewById(R.id.rbMTD);
        ytdButton = (RadioButton) rootView.findViewById(R.id.rbYTD);

        radioGroup.setOnCheckedChangeListener(this);

        loadPerformers();
    }

    private void loadPerformers() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("EmpID", empId);
        params.put("Type", performerType);
        params.put("Module", moduleName);

        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);

        TestServiceApi.getTestServiceApi().mobileLogin(params, new ProductListCallback(this));

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The transaction begins before the switch; for an unknown id the method returns and the
        // transaction is never committed.
        transaction = this.getChildFragmentManager().beginTransaction();

        androidx.fragment.app.Fragment performerFragment;
        switch (checkedId) {
            case R.id.rbFTD:
                // Each choice builds a new child fragment and hands it the list for that button,
                // along with moduleName and performerType.
                performerFragment = new TopPerformerTableFragment2(ftdList, moduleName, performerType);
                break;

            case R.id.rbMTD:
                performerFragment = new TopPerformerFragment(mtdList, moduleName, performerType);
                break;

            case R.id.rbYTD:
                performerFragment = new TopPerformerTableFragment(ytdList, moduleName, performerType);
                break;

            default:
                return;
        }
        transaction.replace(R.id.performer_container, performerFragment);
        transaction.commit();
    }

}
