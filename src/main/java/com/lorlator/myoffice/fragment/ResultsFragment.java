/*
 * Policy lookup screen. On a search click, the user must have internet access and must fill
 * exactly one of the application number and the contract number. fetchPolicy then shows a loading
 * overlay and sends that number as "PolicyNo" to the policy tracker service, with
 * MemberListCallback handling the reply. showResults swaps fragment_container to a
 * ServicingTrackerDetailsFragment that holds the returned records, and adds this to the back
 * stack.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.model.CallRecord;
import app.api.client.PolicyTrackerServiceProviderE;

public class ResultsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    private EditText applicationText;
    private EditText contractText;
    private TextView searchButton;
    private LinearLayout backButton;
    /**
     * Static, so every instance shares it; it is overwritten on each search click.
     */
    private static Boolean hasInternet = false;

    /**
     * Created in onCreateView and emptied on every onResume.
     */
    ArrayList<CallRecord> results;
    private String policyNo;
    ProgressBar progressBar;
    ImageView loadingBackground;
    NetworkChecker connectivity;

    private void bindViews(View view) {
        applicationText = (EditText) view.findViewById(R.id.application_text);
        contractText = (EditText) view.findViewById(R.id.contract_text);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBackground = (ImageView) view.findViewById(R.id.loadingback);
        searchButton = (TextView) view.findViewById(R.id.search);
        backButton = (LinearLayout) view.findViewById(R.id.back_btn);
        searchButton.setOnClickListener(this);
    }

    void showResults(ArrayList<CallRecord> records) {
        Bundle args = new Bundle();
        androidx.fragment.app.FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        ServicingTrackerDetailsFragment searchResultFragment = new ServicingTrackerDetailsFragment();
        searchResultFragment.setItems(records);
        transaction.replace(R.id.fragment_container, searchResultFragment);
        transaction.addToBackStack(searchResultFragment.toString());
        transaction.commit();
    }

    private void fetchPolicy() {

        Map<String, String> params = new HashMap<>();
        params.put("PolicyNo", policyNo);
        // Bringing the bar to the front keeps it drawn above the loading background that is shown
        // with it.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);
        PolicyTrackerServiceProviderE.getService().fetchPolicyDetail(
                params,
                new MemberListCallback(this)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView in the fragment lifecycle, so the list already exists
        // here.
        results.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.lorlator.myoffice.R.layout.fragment_servicing_tracker, container, false);
        results = new ArrayList<CallRecord>();
        // The application context is given to NetworkChecker, so it does not hold on to the
        // activity.
        connectivity = new NetworkChecker(this.getActivity().getApplicationContext());
        bindViews(view);

        // The back control is handled separately by ResultsBackListener; only the search button
        // uses this fragment's onClick.
        backButton.setOnClickListener(new ResultsBackListener(this));

        return view;
    }

    @Override
    public void onClick(View v) {

        String app = applicationText.getText().toString();
        String con = contractText.getText().toString();
        hasInternet = connectivity.isConnected();

        if (hasInternet) {
            // Exactly one field must be filled. For example, application "123" with an empty
            // contract sets policyNo to "123". Both filled or both empty put an error on the
            // application field.
            if (app.length() > 0 && con.length() > 0) {
                applicationText
                        .setError("Please Enter either application Number or Contract number");
            } else if (app.length() == 0 && con.length() == 0) {
                applicationText.setError("Please enter the number.");
            } else if (app.length() > 0 && con.length() == 0) {
                policyNo = app;
                fetchPolicy();
            } else if (con.length() > 0 && app.length() == 0) {
                policyNo = con;
                fetchPolicy();
            }
        } else {
            // Without a connection, the search is not sent and a dialog is shown instead.
            UiUtils.showDialogNoTouchCancel(this.getActivity(), "No Internet Connection", "You don't have internet connection.", false);
        }
    }

}
