/*
 * Lets the user look up a single application or contract number and, when the lookup succeeds,
 * opens a detail screen for it. onCreateView reads the employee id and channel type from secure
 * preferences and routes the search and back controls to onClick. A search with exactly one of the
 * two fields filled stores that number in searchNumber and starts PolicyStatusTask. The task shows
 * a modal progress dialog, builds the request URL and fetches JSON on a background thread, then on
 * the main thread maps the reply into a PayloadData for showPolicyDetails. onDestroyView closes
 * the dialog if the view goes away first.
 */
package com.lorlator.myoffice.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import app.model.PayloadData;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ParcelablePayload;
import com.lorlator.myoffice.util.JsonFetcher;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.StickyDialogs;
import com.lorlator.myoffice.util.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationTrackerFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    private NetworkChecker network;
    /**
     * Refreshed from the network checker on every search click, so it is never stale when a
     * request starts.
     */
    private Boolean connected = false;
    private EditText applicationText, contractText;
    private TextView searchButton;
    private LinearLayout backButton;
    private SecurePreferences prefs;
    private String employeeId;
    private String channelType;
    private ProgressDialog progressDialog;
    /**
     * Holds the most recent successful lookup and is replaced on each one.
     */
    private PayloadData policyDetails;
    /**
     * Set on the main thread before the task starts and read by doInBackground, which takes the
     * number from here.
     */
    private String searchNumber;

    /**
     * Wraps the result in a ParcelablePayload for the detail fragment and swaps it into
     * fragment_container. The back-stack entry lets Back return to this search form.
     */
    private void showPolicyDetails(PayloadData policyDetails) {

        ParcelablePayload parcel = new ParcelablePayload(policyDetails);
        ApplicationTrackerDetailFragment applicationDetailFrag = new ApplicationTrackerDetailFragment();
        applicationDetailFrag.setAdapter(parcel);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Place a new fragment into the view
        transaction.replace(R.id.fragment_container, applicationDetailFrag);
        // Add to back stack
        transaction.addToBackStack(applicationDetailFrag.toString());
        // This runs from the task's callback, which can arrive after the state has been saved. A
        // plain commit() throws IllegalStateException in that case, so the state-loss variant is
        // used.
        transaction.commitAllowingStateLoss();
    }

    private void bindViews(View rootView) {
        applicationText = rootView.findViewById(R.id.application_text);
        contractText = rootView.findViewById(R.id.contract_text);
        searchButton = rootView.findViewById(R.id.search);
        backButton = rootView.findViewById(R.id.back_btn);

    }

    private void setListeners() {

        searchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_app_tracker, container, false);
        network = new NetworkChecker(getActivity().getApplicationContext());
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        // Both reads fall back to an empty string when the key is missing, so later string calls
        // get a non-null value.
        employeeId = prefs.getString("@@bc", "");
        channelType = prefs.getString("ChanelType", "");
        bindViews(rootView);
        setListeners();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.search:
                String applicationNumber = applicationText.getText().toString();
                String contractNumber = contractText.getText().toString();

                // Connectivity is checked before the fields are validated, so with no network the
                // user sees only the offline dialog.
                connected = network.isConnected();
                if (connected) {
                    // Exactly one field may be filled. For example, application "A1" with an empty
                    // contract field searches "A1"; both empty or both filled only sets an error
                    // on the application field.
                    if (applicationNumber.length() == 0 && contractNumber.length() == 0) {
                        applicationText.setError("Please enter the number.");
                    } else if ((applicationNumber.length() > 0 && contractNumber.length() > 0)) {
                        applicationText.setError("Please Enter either application Number or Contract number");
                    } else if ((applicationNumber.length() > 0)) {
                        searchNumber = applicationNumber;
                        new PolicyStatusTask().execute(searchNumber);
                    } else if ((contractNumber.length() > 0)) {
                        searchNumber = contractNumber;
                        new PolicyStatusTask().execute(searchNumber);
                    }
                } else {
                    UiUtils.showDialogNoTouchCancel(getActivity(), getString(R.string.noInternet), "You don't have internet connection.",
                            false);
                }
                break;
            case R.id.back_btn:
                // With an empty back stack the back control does nothing.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                }
                break;
        }
    }

    /**
     * Inner, non-static task, so it reads the fragment's channelType, employeeId and searchNumber
     * and writes progressDialog and policyDetails directly. Callbacks run in the order
     * onPreExecute, doInBackground, onPostExecute.
     */
    class PolicyStatusTask extends AsyncTask<String, String, JSONObject> {

        JSONObject result;
        String url;
        JsonFetcher fetcher;

        @Override
        protected JSONObject doInBackground(String... params) {


            String baseUrl;
            // Channel is matched case-insensitively. For "Agency", employee "E7" and number "A1",
            // the query value becomes "E7,A1"; any other channel sends just "A1".
            boolean temptFlg = (channelType.equalsIgnoreCase("Agency")) ? true : false;

            if (!temptFlg) {
                baseUrl = "https://web.insurer.example/" + "PolicyTracker" + "/?Application=";
                url = baseUrl + searchNumber;
            } else {
                baseUrl = "https://web.insurer.example/" + "PolicyTracker" + "/?Application=";
                url = baseUrl + employeeId + "," + searchNumber;
            }

            fetcher = new JsonFetcher();
            result = fetcher.fetchJson(url);
            return result;
        }


        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            // A rotation or leaving the screen detaches this fragment while the request runs; its
            // dialog was closed in onDestroyView and there is no screen left to show the answer.
            if (!isAdded()) {
                return;
            }
            try {

                String status = result.getString("STATUS");
                // A STATUS of "0" or the literal text "null" means no record was found; any other
                // value is treated as a hit.
                if (status.equals("0") || status.equals("null")) {
                    StickyDialogs.showStickyDialog(getActivity(), "Provided number is incorrect / data is not available");
                } else  {

                    // Each getString throws JSONException when its key is absent. The catch below
                    // then only logs it, and no detail screen opens.
                    policyDetails = new PayloadData();
                    policyDetails.setName(result.getString("NAME"));
                    policyDetails.setPremium(result.getString("PREMIUM"));
                    policyDetails.setCollectionDate(result.getString("CollectionDate"));
                    policyDetails.setInn(result.getString("INN"));
                    policyDetails.setInwardNumber(result.getString("InwardNumber"));
                    policyDetails.setIssuanceDate(result.getString("IssuanceDate"));
                    policyDetails.setHoToRoDispatch(result.getString("HOTORODispatch"));
                    policyDetails.setRoToAmBmDispatch(result.getString("ROTOAMBMDispatch"));
                    policyDetails.setAmBmToCustomerDispatch(result.getString("AMBMTOCustomerDispatch"));
                    policyDetails.setApplicationNo(result.getString("ApplicationNo"));
                    policyDetails.setInwardBranchNumber(result.getString("InwardBranchNumber"));
                    policyDetails.setStatus(status);
                    showPolicyDetails(policyDetails);


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached after the no-data dialog, after a successful navigation, and after a caught
            // JSONException alike.
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the dialog stays until onPostExecute or onDestroyView dismisses
            // it.
            progressDialog = new ProgressDialog(ApplicationTrackerFragment.this.getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
