/*
 * Loads performer summaries for one regionType and lets the user switch between the NB, REN and
 * GRP views with three radio buttons. onCreateView restores regionType from saved state when
 * needed, inflates the layout and calls initViews, which reads stored preferences, builds
 * reportType and binds the views, and then requests NB. Sub-Region requests go through
 * PolicyTrackerServiceProviderC with a PerformerCopyWithBranchCallback and all others through
 * PolicyTrackerServiceProviderD with a PerformerCopyCallback, each given this fragment and the
 * value. For CEO users a drop-down opens a Banca/Agency popup whose listener receives this
 * fragment.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.api.client.PolicyTrackerServiceProviderC;
import app.api.client.PolicyTrackerServiceProviderD;
import app.model.CollectionItem;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.MenuAdapter;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PerformerSummaryFragment extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * performerList is cleared and handed to SummaryOpenListFragment in the GRP cases; the other
     * three lists are allocated in initViews.
     */
    protected ArrayList<CollectionItem> performerList;
    protected ArrayList<CollectionItem> subRegionList;
    protected ArrayList<CollectionItem> regionList;
    protected ArrayList<CollectionItem> channelList;
    ProgressBar loadingProgress;
    ImageView loadingBackground;
    androidx.fragment.app.FragmentTransaction transaction;
    RelativeLayout dropDownMenu;
    RadioGroup radioGroup;

    RadioButton oneRadioButton;
    RadioButton twoRadioButton;
    RadioButton threeRadioButton;
    View rootView;
    String channelType;
    private SecurePreferences preferences;
    private String employeeId;
    String[] channelTypes;
    private String area;
    /**
     * Channel tested for the CEO GRP case and passed to SummaryOpenListFragment; it starts as
     * Banca.
     */
    String selectedChannel = "Banca";
    String reportType = "Summary";
    BlankFragment selectedPerformer = null;
    /**
     * onCheckedChanged does nothing while this is false; it starts true.
     */
    boolean initialLoad = true;


    String regionType;

    public PerformerSummaryFragment() {
    }

    /**
     * regionType must be set here or restored from saved state, because onCreateView compares it
     * without a null check.
     */
    public PerformerSummaryFragment(String regionType) {
        this.regionType = regionType;
    }


    private void initViews(View view) {
        preferences = SecurePreferences.getInstance(this.getActivity(), "tutorialsFACE_Prefs");
        employeeId = preferences.getString("@@bc", "");
        area = preferences.getString("Area", "");
        channelType = preferences.getString("ChanelType", "");
        // Builds reportType from the stored area and regionType. For example, area CEO with
        // Sub-Region gives CEO-Summary-Sub-Region, and area Channel-Head with Region gives
        // CEO-Agency-Summary-Region. It starts again from "Summary" each time the view is built.
        reportType = "Summary";
        if (area.equalsIgnoreCase("CEO")) {
            reportType = "CEO-" + reportType;
        }
        if (area.equalsIgnoreCase("Channel-Head")) {
            reportType = "CEO-Agency-" + reportType;
        }
        reportType = reportType + "-" + regionType;
        performerList = new ArrayList<>();
        subRegionList = new ArrayList<>();
        regionList = new ArrayList<>();
        channelList = new ArrayList<>();
        loadingProgress = view.findViewById(R.id.progressBar);
        loadingBackground = view.findViewById(R.id.loadingback);
        radioGroup = view.findViewById(R.id.radioGroup);
        oneRadioButton = view.findViewById(R.id.rbOne);
        twoRadioButton = view.findViewById(R.id.rbTwo);
        threeRadioButton = view.findViewById(R.id.rbThree);
        dropDownMenu = view.findViewById(R.id.drop_down_menu);

        // Only CEO users see the channel drop-down; for others it keeps its layout visibility and
        // gets no click listener.
        if (area.equalsIgnoreCase("CEO")) {
            dropDownMenu.setVisibility(View.VISIBLE);
            dropDownMenu.setOnClickListener(this);
        }
        radioGroup.setOnCheckedChangeListener(this);


    }


    /**
     * Sends the request for value through provider C. For example, area CEO, regionType Sub-Region
     * and value NB give Type CEO-Summary-Sub-Region-NB. The loading overlay is shown before the
     * call.
     */
    void fetchFirstMetric(String value) {

        Map<String, String> params = new HashMap<>();
        String type = reportType + "-" + value;
        params.put("EmpID", employeeId);
        params.put("Type", type);
        loadingProgress.bringToFront();
        loadingProgress.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);
        PolicyTrackerServiceProviderC.getService().fetchOpenItems(params, new PerformerCopyWithBranchCallback(this, value));
    }

    /**
     * Same request as fetchFirstMetric, but through provider D with a PerformerCopyCallback; used
     * for every regionType other than Sub-Region.
     */
    void fetchSecondMetric(String value) {

        Map<String, String> params = new HashMap<>();
        String type = reportType + "-" + value;
        params.put("EmpID", employeeId);
        params.put("Type", type);
        loadingProgress.bringToFront();
        loadingProgress.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);
        PolicyTrackerServiceProviderD.getService().fetchOpenItems(params, new PerformerCopyCallback(this, value));
    }


    /**
     * Builds a two-entry Banca/Agency popup anchored to the clicked view, 250 pixels wide;
     * PopupItemClickListener receives this fragment and the popup.
     */
    private void showChannelPopup(View view) {
        channelTypes = new String[]{"Banca", "Agency"};
        final ListPopupWindow popupWindow = new ListPopupWindow(getActivity());
        popupWindow.setAdapter(new MenuAdapter(getActivity(), this.channelTypes));
        popupWindow.setAnchorView(view);
        popupWindow.setWidth(250);
        popupWindow.setOnItemClickListener(new PopupItemClickListener(this, popupWindow));
        popupWindow.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        if (savedInstanceState != null && regionType == null) {
            regionType = savedInstanceState.getString("regionType");
        }

        rootView = inflater.inflate(R.layout.open_item_summery,
                container, false);
        initViews(rootView);

        // The first load requests NB.
        if (regionType.equalsIgnoreCase("Sub-Region")) {
            fetchFirstMetric("NB");
        } else {
            fetchSecondMetric("NB");
        }

        return rootView;


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("regionType", regionType);
    }


    /**
     * Maps the checked button to a value: rbOne to NB, rbTwo to REN, rbThree to GRP, each routed
     * by regionType as in onCreateView. NullPointerException is caught and logged in each case.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (!initialLoad) return;
        // A transaction is begun on every change, but only the GRP branches commit one, each on a
        // fresh transaction.
        transaction = getChildFragmentManager().beginTransaction();
        switch (checkedId) {

            case R.id.rbOne:

                try {
                    if (regionType.equalsIgnoreCase("Sub-Region")) {
                        fetchFirstMetric("NB");
                    } else {
                        fetchSecondMetric("NB");
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rbTwo:
                try {
                    if (regionType.equalsIgnoreCase("Sub-Region")) {
                        fetchFirstMetric("REN");
                    } else {
                        fetchSecondMetric("REN");
                    }
                    break;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // after a failed renewal request, continue with the group request below

            case R.id.rbThree:
                try {
                    // For Channel-Head, and for CEO with Agency chosen, GRP makes no request: an
                    // empty performerList goes to a new SummaryOpenListFragment that replaces
                    // performer_container. Only the Channel-Head branch hides the overlay.
                    if (area.equalsIgnoreCase("Channel-Head")) {
                        performerList.clear();
                        SummaryOpenListFragment openSummaryFragment = new SummaryOpenListFragment(performerList, regionType, "GRP", selectedChannel);
                        transaction = getChildFragmentManager().beginTransaction();
                        transaction.replace(R.id.performer_container, openSummaryFragment);
                        transaction.commit();
                        loadingProgress.setVisibility(View.GONE);
                        loadingBackground.setVisibility(View.GONE);
                    } else if (area.equalsIgnoreCase("CEO") && selectedChannel.equalsIgnoreCase("Agency")) {
                        performerList.clear();
                        SummaryOpenListFragment openSummaryFragment = new SummaryOpenListFragment(performerList, regionType, "GRP", selectedChannel);
                        transaction = getChildFragmentManager().beginTransaction();
                        transaction.replace(R.id.performer_container, openSummaryFragment);
                        transaction.commit();
                    } else {
                        // Any other area, or CEO with Banca chosen, requests GRP from the server
                        // just like NB and REN.
                        if (regionType.equalsIgnoreCase("Sub-Region")) {
                            fetchFirstMetric("GRP");
                        } else {
                            fetchSecondMetric("GRP");
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onClick(View view) {
        showChannelPopup(view);
    }
}
