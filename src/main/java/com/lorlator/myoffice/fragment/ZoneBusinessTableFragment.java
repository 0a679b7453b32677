/*
 * Loads zone business figures for the logged-in employee and shows them as an FTD, MTD or YTD
 * table that the user picks with radio buttons. onCreateView restores type and calls bindViews,
 * which reads the employee id and designation from SecurePreferences, picks the module name,
 * tracks the screen and creates empty lists. loadData then sends EmpID, Type and Module to the
 * service, and ZoneTableCallback fills the three lists and shows the FTD table. Changing the radio
 * selection replaces the table in performer_container with one built from the current lists.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.model.BusinessFigure;
import app.model.BusinessRecord;
import app.model.FtdRecord;
import app.model.MtdRecord;
import app.api.client.TestServiceApiB;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.AnalyticsTracker;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZoneBusinessTableFragment extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener {

     /**
      * Left non-private so that ZoneTableCallback, in the same package, can clear and refill them.
      * The child tables receive these list objects themselves.
      */
     protected ArrayList<FtdRecord> ftdItems;
     protected ArrayList<MtdRecord> mtdItems;
     protected ArrayList<BusinessFigure> ytdItems;
     protected ArrayList<BusinessRecord> performers;

     ProgressBar progressBar;
     androidx.fragment.app.FragmentTransaction transaction;

     private View rootView;
     private RadioGroup radioGroup;
     RadioButton ftdButton;
     RadioButton mtdButton;
     RadioButton ytdButton;
     ImageView loadingBackground;
     /**
      * Set by ZoneTableCallback to the FTD table it shows after a load.
      */
     androidx.fragment.app.Fragment currentFragment = null;
     private SecurePreferences prefs;
     private String empId;
     /**
      * Fixed "Zone", sent as the Type parameter, used as the tracked screen name and passed to
      * every child table.
      */
     String zoneType = "Zone";

     /**
      * Must be set through setType or restored before bindViews, which calls equalsIgnoreCase on
      * it.
      */
     String type;
     /**
      * The default stays for Individual with a non-CEO designation and for any type not matched in
      * bindViews.
      */
     private String moduleName = "BusinessFigure";


    private void bindViews(View layout) {

        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        // Missing keys give empty strings, and an empty designation then falls to the non-CEO
        // module names.
        empId = prefs.getString("@@bc", "");
        String designation = prefs.getString("Area", "");

        // Example: type "Agency" with designation "Channel-Head" gives
        // "CEO-Agency-BusinessFigure", and type "Credit Life" with any non-CEO designation gives
        // "BusinessFigure-Cl".
        if(type.equalsIgnoreCase("Individual")){
            if(designation.equalsIgnoreCase("CEO")){
                moduleName = "CEO-BusinessFigure";
            }
        }

        else if(type.equalsIgnoreCase("Credit Life")) {
            if(designation.equalsIgnoreCase("CEO")) {
                moduleName = "CEO-BusinessFigure-Cl";
            }
            else{
                moduleName = "BusinessFigure-Cl";
            }
        }

        else if(type.equalsIgnoreCase("Agency")){
            if(designation.equalsIgnoreCase("CEO") || designation.equalsIgnoreCase("Channel-Head")){
                moduleName = "CEO-Agency-BusinessFigure";
            }
            else{
                moduleName = "Agency-BusinessFigure";
            }
        }

        AnalyticsTracker.getInstance().trackScreen(getActivity(), zoneType);

        performers = new ArrayList<>();
        ftdItems = new ArrayList<>();
        mtdItems = new ArrayList<>();
        ytdItems = new ArrayList<>();

        progressBar = (ProgressBar)layout.findViewById(R.id.progressBar);
        loadingBackground = (ImageView)layout.findViewById(R.id.loadingback);

        radioGroup = (RadioGroup)layout.findViewById(R.id.radioGroup);
        ftdButton = (RadioButton)layout.findViewById(R.id.rbFTD);
        mtdButton = (RadioButton)layout.findViewById(R.id.rbMTD);
        ytdButton = (RadioButton)layout.findViewById(R.id.rbYTD);

        radioGroup.setOnCheckedChangeListener(this);

    }

    private void loadData(){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("EmpID", empId);
        mMap.put("Type", zoneType);
        mMap.put("Module", moduleName);
        Log.d("SRD", "EMPID:"+ empId);
        Log.d("SRD", "Type:"+ zoneType);
        Log.d("SRD", "Module:"+ moduleName);
        // bringToFront keeps the spinner drawn above the loading background, which is shown at the
        // same time.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);
        // The request is asynchronous, and ZoneTableCallback hides the spinner and background on
        // both success and failure.
        TestServiceApiB.getTestServiceApiB().mobileLoginBasic(mMap, new ZoneTableCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.zone_business_table_fragment, container, false);

        // The saved type is used only when setType was not called, and it must be read before
        // bindViews needs it.
        if(type == null && savedInstanceState != null){
            type = savedInstanceState.getString("type");
        }

        bindViews(rootView);

        // Every view creation sends a new request, so a recreated view fetches its data again.
        loadData();
        return rootView;
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    /**
     * Each change builds a new table from the lists as they are at that moment. Before a response
     * arrives those lists are empty.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        transaction = this.getChildFragmentManager().beginTransaction();
        androidx.fragment.app.Fragment fragment;
        switch(checkedId){
            case R.id.rbFTD:
                fragment = new BusinessFigureFragment3(ftdItems, zoneType);
                break;
            case R.id.rbMTD:
                fragment = new RegionTableFragment(mtdItems, zoneType);
                break;
            case R.id.rbYTD:
                fragment = new BusinessFigureFragment(ytdItems, zoneType);
                break;
            default:
                return;
        }
        transaction.replace(R.id.performer_container, fragment);
        transaction.commit();

    }
}
