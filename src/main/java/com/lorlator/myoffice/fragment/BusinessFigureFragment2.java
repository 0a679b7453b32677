/*
 * Shows business figures split into FTD, MTD and YTD tables, chosen with a radio group. When the
 * view is created, initViews reads the stored "@@bc" and "Area" values, picks a module string from
 * those and businessType, creates the three empty lists and wires the radio buttons. loadData then
 * sends one request, and BusinessTableCallback fills the lists and swaps the FTD table into
 * performer_container. setBusinessType must be called before the view is created, because
 * initViews dereferences businessType. Each radio change builds a new child table from the same
 * list instances that the callback filled.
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
import app.model.BusinessFigure;
import app.model.BusinessRecord;
import app.model.FtdRecord;
import app.model.MtdRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.AnalyticsTracker;
import com.lorlator.myoffice.util.SecurePreferences;

public class BusinessFigureFragment2 extends Fragment implements RadioGroup.OnCheckedChangeListener {
    protected ArrayList<BusinessRecord> records;
    protected ArrayList<FtdRecord> ftdList;
    protected ArrayList<MtdRecord> mtdList;
    protected ArrayList<BusinessFigure> ytdList;
    String businessType;
    /**
     * Fixed at "Region". It is sent as the request's Type and handed to every child table.
     */
    String dataType = "Region";
    FragmentTransaction transaction;
    View view;
    ProgressBar progressBar;
    ImageView loadingImage;
    RadioGroup radioGroup;
    Fragment performerFragment = null;
    /**
     * Default module. It stays when no branch in initViews matches, for example "Individual" with
     * an area other than "CEO".
     */
    private String module = "BusinessFigure";
    private SecurePreferences prefs;
    private String empId;
    private RadioButton ftdButton, mtdButton, ytdButton;

    /**
     * Must run before loadData, which reads empId, module and the progress views set here.
     */
    private void initViews(View view) {
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        empId = prefs.getString("@@bc", "");
        String area = prefs.getString("Area", "");
        // The checks are case-insensitive. For example, businessType "agency" with area
        // "Channel-Head" gives "CEO-Agency-BusinessFigure", and "Credit Life" with any area other
        // than "CEO" gives "BusinessFigure-Cl".
        if (businessType.equalsIgnoreCase("Individual")
                && area.equalsIgnoreCase("CEO")) {
            module = "CEO-BusinessFigure";
        } else if (businessType.equalsIgnoreCase("Credit Life")) {
            if (area.equalsIgnoreCase("CEO")) {
                module = "CEO-BusinessFigure-Cl";
            } else {
                module = "BusinessFigure-Cl";
            }
        } else if (businessType.equalsIgnoreCase("Agency")) {
            if (area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Channel-Head")) {
                module = "CEO-Agency-BusinessFigure";
            } else {
                module = "Agency-BusinessFigure";
            }
        }
        AnalyticsTracker.getInstance().track(getActivity(), dataType);
        // These list objects stay for the fragment's view lifetime. The callback clears and
        // refills them, so references already handed to children point to the refilled contents.
        records = new ArrayList<>();
        ftdList = new ArrayList<>();
        mtdList = new ArrayList<>();
        ytdList = new ArrayList<>();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingImage = (ImageView) view.findViewById(R.id.loadingback);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        ftdButton = (RadioButton) view.findViewById(R.id.rbFTD);
        mtdButton = (RadioButton) view.findViewById(R.id.rbMTD);
        ytdButton = (RadioButton) view.findViewById(R.id.rbYTD);
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("EmpID", empId);
        params.put("Type", dataType);
        params.put("Module", module);
        // Raises the bar to the top of its parent's drawing order before it is shown. The callback
        // hides both views again on success and on failure.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        // The call is asynchronous. The callback keeps a reference to this fragment and writes
        // into its lists and views when the response arrives.
        TestServiceApiB.getTestServiceApiB().mobileLoginBasic(
                params,
                new BusinessTableCallback(
                        BusinessFigureFragment2.this
                )
        );
    }

    /**
     * Every view creation sends a new request, so a recreated view reloads its data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.zone_business_table_fragment, container, false);
        initViews(view);
        loadData();
        return view;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Replaces the child table on each selection with a new fragment built from the matching list.
     * An unrecognised ID returns before replace or commit, so the shown table stays.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Fragment fragment = null;
        transaction = getChildFragmentManager().beginTransaction();
        switch (checkedId) {
            case R.id.rbFTD:
                // FTD uses BusinessFigureFragment3, the same class the callback shows first, so
                // selecting FTD after the load rebuilds an equivalent table.
                fragment = new BusinessFigureFragment3(ftdList, dataType);
                break;
            case R.id.rbMTD:
                fragment = new RegionTableFragment(mtdList, dataType);
                break;
            case R.id.rbYTD:
                fragment = new BusinessFigureFragment(ytdList, dataType);
                break;
            default:
                return;
        }
        transaction.replace(R.id.performer_container, fragment);
        transaction.commit();
    }
}
