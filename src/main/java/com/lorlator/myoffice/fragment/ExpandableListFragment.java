/*
 * Shows a slide-expandable list for the employee whose id is stored in preferences. onCreateView
 * inflates the layout, then initViews binds the views, reads the employee id and channel type,
 * and, when connected, calls loadBankBranches. loadBankBranches shows the loading overlay and
 * sends a "bankbranch" request handled by LeadListCallback. loadStakeholders sends a
 * "Stakeholders" request handled by StakeholdersCallback, which reads items, channelType,
 * listView, sorryText and the overlay views straight from this fragment, which is why those fields
 * are package-visible. The title and subtitle survive recreation through the instance state.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.client.MobileEmployeeServiceProviderE;
import app.api.client.MobileEmployeeServiceProviderC;
import app.model.BranchRecord;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.StakeHolderAdapter;
import com.lorlator.myoffice.util.ActionSlideExpandableListView;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExpandableListFragment extends Fragment {

    /**
     * Recreated empty on every initViews; StakeholdersCallback checks its size to choose between
     * building the adapter and showing the sorry text, and nothing in this class adds to it.
     */
    ArrayList<BranchRecord> items;
    StakeHolderAdapter adapter;

     ActionSlideExpandableListView listView;

     LinearLayout backButton;

    TextView titleText, subtitleText, sorryText;

     ProgressBar progressBar;

     ImageView loadingBack;

     NetworkChecker networkHelper;

     /**
      * title and subtitle come from the setters or the saved state; channelType is read from
      * preferences in initViews.
      */
     String title, subtitle, channelType;

    private String empId;

    private SecurePreferences prefs;

    /**
     * Connectivity as seen once, when the views were built.
     */
    private Boolean hasInternet = false;

    private void initViews(View rootView) {
        // A fresh list on each view creation, so rows from an earlier view are not carried over.
        items = new ArrayList<BranchRecord>();
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        loadingBack = (ImageView) rootView.findViewById(R.id.loadingback);
        backButton = (LinearLayout) rootView.findViewById(R.id.back_btn);
        titleText = (TextView) rootView.findViewById(R.id.textView);
        subtitleText = (TextView) rootView.findViewById(R.id.textView0);
        sorryText = (TextView) rootView.findViewById(R.id.sorry_textView);

        // The title and subtitle must be set or restored before onCreateView, because they are
        // copied into the views only here.
        titleText.setText(title);
        subtitleText.setText(subtitle);

        listView = (ActionSlideExpandableListView) rootView
                .findViewById(R.id.list);

        // Same preferences file and "ChanelType" key as FragmentController; a missing value reads
        // as an empty string.
        prefs = SecurePreferences.getInstance(getActivity(),
                "tutorialsFACE_Prefs");
        empId = prefs.getString("@@bc", "");
        channelType = prefs.getString("ChanelType", "");
        networkHelper = new NetworkChecker(getActivity()
                .getApplicationContext());
        hasInternet = networkHelper.isConnected();
        // The back listener is set before the network check, so it works offline too.
        backButton.setOnClickListener(new BackClickListener(this));
        if (hasInternet) {
            loadBankBranches();

        } else {
            // Offline, no request is sent and the loading overlay is never shown.
            UiUtils.showDialogNoTouchCancel(getActivity(),
                    "No Internet Connection", "You don't have internet connection.", false);
        }

    }

    private void loadBankBranches() {
        Map<String, String> request = new HashMap<String, String>();
        request.put("Emp_Id", empId);
        request.put("Type", "bankbranch");
        // bringToFront keeps the progress bar drawn above the list; the callbacks hide both
        // overlay views again.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);
        MobileEmployeeServiceProviderE.getService().fetchEmpMobManager(request,
                new LeadListCallback(this));

    }

    /**
     * Shares the overlay handling of loadBankBranches but uses a different service client and
     * StakeholdersCallback.
     */
    final void loadStakeholders() {
        Map<String, String> request = new HashMap<String, String>();
        request.put("Emp_Id", empId);
        request.put("Type", "Stakeholders");
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);
        MobileEmployeeServiceProviderC.getService().fetchEmpMobTable(request,
                new StakeholdersCallback(this));

    }

    /**
     * Fragments are recreated through this constructor. A title and subtitle set through the
     * setters are restored from the saved instance state in onCreate.
     */
    public ExpandableListFragment() {
    }

    /**
     * onCreate runs before onCreateView, so initViews sees the restored title and subtitle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            subtitle = savedInstanceState.getString("subtitle");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("subtitle", subtitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_single_expandable_list, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * Takes effect only at the next onCreateView, since the value is copied into the TextView
     * there.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
