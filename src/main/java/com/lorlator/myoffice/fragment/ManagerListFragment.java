/*
 * Shows a list of managers for the signed-in employee. onCreateView inflates the layout and runs
 * initViews, which binds the views, sets the header text and reads the employee id from
 * SecurePreferences. When the device is online, initViews then starts fetchManagers.
 * ManagerCallback later fills managers and the list view and hides the loading indicators.
 * setTitle and setSubtitle only take effect if called before the view is created.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.client.MobileEmployeeServiceProviderA;
import app.model.ManagerItem;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.ActionSlideExpandableListView;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ManagerListFragment extends androidx.fragment.app.Fragment {
    /**
     * The package-private fields below are read and written directly by ManagerCallback when the
     * reply arrives.
     */
    ProgressBar progressBar;
    ImageView loadingBack;
    TextView emptyView;
    TextView titleView;
    TextView subtitleView;
    ArrayList<ManagerItem> managers;
    private String userId;
    private SecurePreferences prefs;
    LinearLayout backButton;
    ActionSlideExpandableListView listView;
    private Boolean online = false;
    private NetworkChecker connectivity;
    String title;
    String subtitle;

    private void initViews(View view) {
        backButton = (LinearLayout) view.findViewById(R.id.back_btn);
        titleView = (TextView) view.findViewById(R.id.textView);
        subtitleView = (TextView) view.findViewById(R.id.textView0);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBack = (ImageView) view.findViewById(R.id.loadingback);
        emptyView = (TextView) view.findViewById(R.id.sorry_textView);

        // title and subtitle are copied into the views only here, so setters called after
        // onCreateView do not change the header, and an unset value leaves the view empty.
        titleView.setText(title);
        subtitleView.setText(subtitle);

        // managers must exist before fetchManagers runs, because the callback clears and refills
        // this same list.
        managers = new ArrayList<>();
        connectivity = new NetworkChecker(getActivity());
        online = connectivity.isConnected();
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        // A missing id yields an empty string, which is still sent as Emp_Id.
        userId = prefs.getString("@@bc", "");
        Log.d("SRD", "uid:" + userId);
        // listView is looked up before the request starts, so the callback always finds it set.
        listView = (ActionSlideExpandableListView) view.findViewById(R.id.list);

        if (online) {
            fetchManagers();
        } else {
            // When offline no request is made, so the list stays unbound and emptyView, which only
            // the callback shows, stays hidden.
            UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
        }

        backButton.setOnClickListener(new ManagerListBackListener(this));

        }

    private void fetchManagers() {
        Map<String, String> map = new HashMap<>();
        map.put("Emp_Id", userId);
        map.put("Type", "manager");

        // bringToFront keeps the spinner drawn above the list while loading; ManagerCallback hides
        // it and loadingBack again.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);
        MobileEmployeeServiceProviderA.getService().fetchEmpMobManagerList(map, new ManagerCallback(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_single_expandable_list, container, false);
        initViews(rootView);
        return rootView;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setSubtitle(String subtitle){
        this.subtitle = subtitle;
    }
}
