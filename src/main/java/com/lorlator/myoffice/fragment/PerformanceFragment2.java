/*
 * Shows collection performance for a region or sub-region, split into FTD, MTD and YTD lists, each
 * displayed by a child OpenItemListFragment. onCreateView restores the region type and channel,
 * reads the employee code, channel type and area from SecurePreferences, and sends one request.
 * Sub-regions go through PolicyTrackerServiceProviderB with PerformerListCallback, and other
 * region types through PolicyTrackerServiceProviderA with PerformerLoadCallback. The radio group
 * swaps the child fragment to the chosen period's list, and the drop-down area opens a menu of
 * collection types.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.config.AppConfig;
import app.api.client.PolicyTrackerServiceProviderA;
import app.api.client.PolicyTrackerServiceProviderB;
import app.model.ReportSummary;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.MenuAdapter;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PerformanceFragment2 extends androidx.fragment.app.Fragment implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Compared with "Sub-Region" to choose the request path, and sent as the type parameter. It is
     * saved in onSaveInstanceState so a recreated fragment can recover it.
     */
    String regionType;
    /**
     * The three period lists are cleared and refilled in place by PerformerListCallback and handed
     * to OpenItemListFragment when a period is chosen.
     */
    protected ArrayList<ReportSummary> ftdList;
    protected ArrayList<ReportSummary> mtdList;
    protected ArrayList<ReportSummary> ytdList;
    View rootView;
    ProgressBar progressBar;
    ImageView loadingOverlay;
    androidx.fragment.app.FragmentTransaction transaction;
    RadioGroup periodGroup;
    RadioButton ftdButton;
    RadioButton mtdButton;
    RadioButton ytdButton;
    SecurePreferences prefs;
    private String bcCode;
    String channelType;
    String area;
    protected ArrayList<ReportSummary> overallList;
    /**
     * The module sent with every request. onCreateView sets it to the channel plus
     * "-collection-nb", and initViews may add a "CEO-" prefix.
     */
    String moduleName;
    String channelName;
    RelativeLayout dropDownMenu;
    String[] menuItems;
    String defaultType = "New Business";
    /**
     * Guards only the FTD button; the MTD and YTD buttons always replace the child fragment.
     */
    boolean autoLoad = true;
    String pendingModule;

    public PerformanceFragment2() {
    }

    /**
     * The values set by this constructor are lost when the system recreates the fragment with the
     * empty constructor, so onCreateView falls back to the saved state.
     */
    public PerformanceFragment2(String channel, String regionType) {
        this.regionType = regionType;
        channelName = channel;

    }

    private void initViews(View rootView) {

        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        bcCode = prefs.getString("@@bc", "");
        channelType = prefs.getString("ChanelType", "");
        area = prefs.getString("Area", "");

        // For the "Agency" channel type this rebuilds the value onCreateView already set. For area
        // "CEO" the result is prefixed, e.g. "Banca-collection-nb" becomes
        // "CEO-Banca-collection-nb". Because onCreateView resets moduleName before calling
        // initViews, the prefix is added once per view creation.
        if (channelType.equalsIgnoreCase("Agency"))
            moduleName = channelName + "-collection-nb";

        if (area.equalsIgnoreCase("CEO")) {
            moduleName = "CEO" + "-" + moduleName;

        }
        // New empty lists are made on every view creation, so data from an earlier view is
        // dropped.
        overallList = new ArrayList<ReportSummary>();
        ftdList = new ArrayList<ReportSummary>();
        mtdList = new ArrayList<ReportSummary>();
        ytdList = new ArrayList<ReportSummary>();
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        loadingOverlay = (ImageView) rootView.findViewById(R.id.loadingback);
        periodGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        ftdButton = (RadioButton) rootView.findViewById(R.id.rbOne);
        mtdButton = (RadioButton) rootView.findViewById(R.id.rbTwo);
        ytdButton = (RadioButton) rootView.findViewById(R.id.rbThree);
        dropDownMenu = (RelativeLayout) rootView
                .findViewById(R.id.drop_down_menu);
        dropDownMenu.setOnClickListener(this);

        periodGroup.setOnCheckedChangeListener(this);

    }

    // for region performance
    void loadData(String type) {
        // The request carries the employee code, region type and module. The type argument is not
        // sent; it goes to PerformerLoadCallback instead.
        Map<String, String> map = new HashMap<String, String>();
        map.put(AppConfig.empIdKey, bcCode);
        map.put(AppConfig.typeKey, regionType);
        map.put(AppConfig.moduleKey, moduleName);


        Log.d("SRD", "SUD_TYPE:" + regionType);
        Log.d("SRD", "SUD_MODULE:" + moduleName);

        // The progress bar is raised above sibling views and shown with the overlay until a
        // callback hides them.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingOverlay.setVisibility(View.VISIBLE);
        PolicyTrackerServiceProviderA.getService().fetchSalesMobileCollection(map,
                new PerformerLoadCallback(this, type));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only fields that are still null are filled, so values from the constructor win over the
        // saved state.
        if (savedInstanceState != null && regionType == null) {
            regionType = savedInstanceState.getString("regionType");
        }
        if (savedInstanceState != null && channelName == null) {
            channelName = savedInstanceState.getString("channelName");
        }

        rootView = inflater.inflate(R.layout.open_item_summery_details,
                container, false);
        moduleName = channelName + "-collection-nb";
        initViews(rootView);
        // A case-insensitive match. regionType must be non-null here, coming either from the
        // constructor or from the saved state.
        if (regionType.equalsIgnoreCase("Sub-Region"))
            loadPerformers(defaultType);
        else
            loadData(defaultType);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("regionType", regionType);
        outState.putString("channelName", channelName);
    }

    // for sub-region performance
    void loadPerformers(String module) {
        // Sends the same parameters as loadData, but through provider B. The module argument goes
        // to PerformerListCallback, which passes it on as the list fragment's type.
        Map<String, String> map = new HashMap<String, String>();
        map.put(AppConfig.empIdKey, bcCode);
        map.put(AppConfig.typeKey, regionType);
        map.put(AppConfig.moduleKey, moduleName);

        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingOverlay.setVisibility(View.VISIBLE);

        PolicyTrackerServiceProviderB.getService().fetchSalesMobileCollection(map,
                new PerformerListCallback(this, module));
    }

    /**
     * The channel "Banca", matched case-insensitively, gets the extra "Credit Life" type; other
     * channels get two types.
     */
    private void showTypeMenu(View anchor) {
        if (channelName.equalsIgnoreCase("Banca"))
            menuItems = new String[]{"New Business", "Renewals", "Credit Life"};
        else
            menuItems = new String[]{"New Business", "Renewals"};

        ListPopupWindow menu = new ListPopupWindow(getActivity());
        menu.setAdapter(new MenuAdapter(getActivity(), menuItems));
        menu.setAnchorView(anchor);
        // ListPopupWindow.setWidth takes a size in pixels.
        menu.setWidth(300);
        // Item clicks go to CollectionTypeClickListener, which receives both this fragment and the
        // popup.
        menu.setOnItemClickListener(new CollectionTypeClickListener(this, menu));
        menu.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        OpenItemListFragment fragment;
        // A new child transaction is begun on each check change. It is stored in the shared field
        // that PerformerListCallback also assigns.
        transaction = getChildFragmentManager().beginTransaction();
        switch (checkedId) {
            case R.id.rbOne:
                try {
                    if (autoLoad) {
                        fragment = new OpenItemListFragment(ftdList, regionType, "FTD", defaultType);
                        transaction.replace(R.id.performer_container,
                                fragment);
                        transaction.commit();
                    }
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                }
                break;
            case R.id.rbTwo:
                try {
                    fragment = new OpenItemListFragment(mtdList, regionType, "MTD", defaultType);
                    transaction.replace(R.id.performer_container,
                            fragment);
                    transaction.commit();
                    break;
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                }
                // a failed MTD load falls through to the YTD list
            case R.id.rbThree:
                try {
                    fragment = new OpenItemListFragment(ytdList, regionType, "YTD", defaultType);
                    transaction.replace(R.id.performer_container,
                            fragment);
                    transaction.commit();
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Any click on the drop-down area opens the type menu, anchored to the clicked view.
        showTypeMenu(v);
    }

}
