/*
 * Lists sales leads of one kind, chosen by the "request" argument: "New" shows editable new leads,
 * and any other value shows converted leads. Leads come from the application-wide task list, are
 * mapped into SalesLead rows kept in newLeads or convertedLeads, and are copied into the matching
 * adapter's list. Tapping a row opens an edit dialog that stores the row index in
 * selectedPosition. The dialog's submit button validates the form, updates the in-memory lead and
 * posts the change through a funnel API with a callback that holds a copy of the lead. Other
 * methods fetch status or history for a funnel, delete one by its index in the task list, or open
 * its detail screen.
 */
package com.lorlator.myoffice.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.client.FunnelApiJ;
import app.api.client.FunnelApiD;
import app.api.client.FunnelServiceApi;
import app.api.client.FunnelApiK;
import app.config.AppConfig;
import app.model.Proposal;
import app.model.SalesLead;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.FunnelManagementActivity;
import com.lorlator.myoffice.adapter.ConvertedSearchAdapter;
import com.lorlator.myoffice.adapter.HeaderSpinnerAdapter;
import com.lorlator.myoffice.adapter.NewSearchAdapter;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeadSearchResultFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    RecyclerView recyclerView;
    Dialog dialog;
    /**
     * Read from the "request" argument in onCreate; it must be set before onCreateView, which
     * compares it with "New" to pick the adapter.
     */
    String requestType;
    /**
     * Only one of the two adapters is created, according to requestType; the other stays null, so
     * methods that use it depend on the matching request type.
     */
    private ConvertedSearchAdapter convertedLeadAdapter;
    private NewSearchAdapter newLeadAdapter;
    EditText applicationNoField;
    RadioButton convertedValidatedRadio, convertedRejectedRadio;
    /**
     * Index of the row the open dialog edits; it is static, so every instance of this fragment
     * shares it.
     */
    static int selectedPosition;
    EditText sourceOfLeadField, contactNumberField, familyCountField;
    RadioButton validatedRadio, rejectedRadio;
    AppCompatSpinner zccSupportSpinner, sourceOfLeadSpinner;
    /**
     * False until the source spinner's first selection callback after a dialog opens;
     * onItemSelected uses it to tell setup from user changes.
     */
    private boolean spinnerInitialized;
    SecurePreferences prefs;
    /**
     * Rows behind the adapters; the load methods replace these lists, and the update methods copy
     * them into the adapters' lists.
     */
    List<SalesLead> newLeads = new ArrayList<>();
    List<SalesLead> convertedLeads = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lead_search_result, container, false);
        setupRecyclerView(root);
        return root;
    }

    private void setupRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created before the load call below, because loading writes into the
        // adapter's list.
        if (requestType.equalsIgnoreCase("New"))
            newLeadAdapter = new NewSearchAdapter(getActivity(), newLeads, this);
        else
            convertedLeadAdapter = new ConvertedSearchAdapter(getActivity(), convertedLeads, this);
        // The same "New" test picks the adapter here and the loader below, so the list and its
        // loader always match.
        recyclerView.setAdapter(requestType.equalsIgnoreCase("New") ? newLeadAdapter : convertedLeadAdapter);
        if (requestType.equalsIgnoreCase("New"))
            loadNewLeads(FunnelApplication.getInstance().getTasks());
        else
            loadConvertedLeads(FunnelApplication.getInstance().getTasks());
    }

    /**
     * Returns the typed text when "Others" is selected, the selected item's text otherwise, and ""
     * when nothing is selected; getSourceOfLead below computes the same value.
     */
    private String getSelectedSourceText() {
        if (sourceOfLeadSpinner.getSelectedItem() != null) {
            return (sourceOfLeadSpinner.getSelectedItem().toString().equalsIgnoreCase("Others") ? (sourceOfLeadField.getText()) : sourceOfLeadSpinner.getSelectedItem()).toString();
        } else
            return "";
    }

    private String getSourceOfLead() {
        return sourceOfLeadSpinner.getSelectedItem() != null ? (sourceOfLeadSpinner.getSelectedItem().toString().equalsIgnoreCase("Others") ? (sourceOfLeadField.getText()) : sourceOfLeadSpinner.getSelectedItem()).toString() : "";
    }

    /**
     * Copies the dialog-editable fields of lead into the row at selectedPosition when that index
     * is in range, then rebuilds the adapter's list from newLeads. An out-of-range index skips the
     * copy but still refreshes the list and shows the success toast.
     */
    public void updateNewLead(int selectedPosition, SalesLead lead) {
        if (selectedPosition < newLeads.size() && newLeads.get(selectedPosition) != null) {
            newLeads.get(selectedPosition).setContactNo(lead.getContactNo());
            newLeads.get(selectedPosition).setZccSupport(lead.getZccSupport());
            newLeads.get(selectedPosition).setSourceOfLead(lead.getSourceOfLead());
            newLeads.get(selectedPosition).setNoOfFamily(lead.getNoOfFamily());
            newLeads.get(selectedPosition).setValidation(lead.getValidation());
            newLeads.get(selectedPosition).setStatus(lead.getStatus());
            newLeads.get(selectedPosition).setFlag(lead.getFlag());
        }
        if (newLeadAdapter.getLeads() != null && newLeadAdapter.getLeads().size() > 0)
            newLeadAdapter.getLeads().clear();
        if (newLeadAdapter.getLeads() != null) {
            newLeadAdapter.getLeads().addAll(newLeads);
            newLeadAdapter.notifyDataSetChanged();
        } else {
            throw new AssertionError();
        }

        Toast.makeText(getActivity(), R.string.data_updated_successfully, Toast.LENGTH_LONG).show();
    }

    /**
     * Converted-lead counterpart of updateNewLead; only the application number, status and flag
     * are copied into the row.
     */
    public void updateConvertedLead(int selectedPosition, SalesLead lead) {
        if (selectedPosition < convertedLeads.size() && convertedLeads.get(selectedPosition) != null) {
            convertedLeads.get(selectedPosition).setApplicationNo(lead.getApplicationNo());
            convertedLeads.get(selectedPosition).setStatus(lead.getStatus());
            convertedLeads.get(selectedPosition).setFlag(lead.getFlag());
        }
        if (convertedLeadAdapter.getLeads() != null && convertedLeadAdapter.getLeads().size() > 0)
            convertedLeadAdapter.getLeads().clear();
        if (convertedLeadAdapter.getLeads() != null) {
            convertedLeadAdapter.getLeads().addAll(convertedLeads);
            convertedLeadAdapter.notifyDataSetChanged();
        } else {
            throw new AssertionError();
        }

        Toast.makeText(getActivity(), R.string.data_updated_successfully, Toast.LENGTH_LONG).show();
    }

    /**
     * Maps each Proposal to a new SalesLead, copying every field except the flag, which starts
     * empty. It then makes that list the new newLeads and refreshes the adapter; an empty input
     * empties the view. It depends on newLeadAdapter, which exists only when requestType is "New".
     */
    public void loadNewLeads(ArrayList<Proposal> list) {
        ArrayList<SalesLead> li = new ArrayList<>();
        SalesLead l;
        for (int i = 0; i < list.size(); i++) {
            l = new SalesLead();
            l.setFunnelId(list.get(i).getFunnelId());
            l.setContactNo(list.get(i).getContactNo());
            l.setCreatedDate(list.get(i).getCreatedDate());
            l.setBranchCode(list.get(i).getBranchCode());
            l.setBranchName(list.get(i).getBranchName());
            l.setValidation(list.get(i).getValidation());
            l.setAssignedTo(list.get(i).getAssignedTo());
            l.setZccSupport(list.get(i).getZccSupport());
            l.setNoOfFamily(list.get(i).getNoOfFamily());
            l.setRemarks(list.get(i).getRemarks());
            l.setSourceOfLead(list.get(i).getSourceOfLead());
            l.setProductName(list.get(i).getProductName());
            l.setCustomerName(list.get(i).getCustomerName());
            l.setStatus(list.get(i).getStatus());
            l.setFlag("");
            l.setApplicationNo(list.get(i).getApplicationNo());
            li.add(l);
        }
        newLeads = li;
        if (newLeadAdapter.getLeads() != null && newLeadAdapter.getLeads().size() > 0)
            newLeadAdapter.getLeads().clear();
        if (newLeadAdapter.getLeads() != null) {
            newLeadAdapter.getLeads().addAll(newLeads);
            newLeadAdapter.notifyDataSetChanged();
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Converted-lead counterpart of loadNewLeads; it fills convertedLeads and convertedLeadAdapter
     * the same way.
     */
    public void loadConvertedLeads(ArrayList<Proposal> li) {
        ArrayList<SalesLead> list = new ArrayList<>();
        SalesLead l;
        for (int i = 0; i < li.size(); i++) {
            l = new SalesLead();
            l.setFunnelId(li.get(i).getFunnelId());
            l.setContactNo(li.get(i).getContactNo());
            l.setCreatedDate(li.get(i).getCreatedDate());
            l.setBranchCode(li.get(i).getBranchCode());
            l.setBranchName(li.get(i).getBranchName());
            l.setValidation(li.get(i).getValidation());
            l.setAssignedTo(li.get(i).getAssignedTo());
            l.setZccSupport(li.get(i).getZccSupport());
            l.setNoOfFamily(li.get(i).getNoOfFamily());
            l.setRemarks(li.get(i).getRemarks());
            l.setSourceOfLead(li.get(i).getSourceOfLead());
            l.setProductName(li.get(i).getProductName());
            l.setCustomerName(li.get(i).getCustomerName());
            l.setApplicationNo(li.get(i).getApplicationNo());
            l.setStatus(li.get(i).getStatus());
            l.setFlag("");
            list.add(l);
        }
        convertedLeads = list;
        if (convertedLeadAdapter.getLeads() != null && convertedLeadAdapter.getLeads().size() > 0)
            convertedLeadAdapter.getLeads().clear();
        if (convertedLeadAdapter.getLeads() != null) {
            convertedLeadAdapter.getLeads().addAll(convertedLeads);
            convertedLeadAdapter.notifyDataSetChanged();
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Opens the edit dialog for the new lead at position. It binds the dialog's views to fields,
     * because validation and submit read them later. It fills both spinners from cached option
     * lists and preloads the lead's contact number, family count, validation choice and spinner
     * selections.
     */
    public void showNewLeadDialog(int position) {
        selectedPosition = position;
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_new_lead, null);
        zccSupportSpinner = (AppCompatSpinner) dialogView.findViewById(R.id.nzcc_support_spinner);
        sourceOfLeadSpinner = (AppCompatSpinner) dialogView.findViewById(R.id.nsource_of_lead_spinner);
        sourceOfLeadField = (EditText) dialogView.findViewById(R.id.netxt_source_of_lead);
        contactNumberField = (EditText) dialogView.findViewById(R.id.netxt_contact_no);
        familyCountField = (EditText) dialogView.findViewById(R.id.nno_of_family);

        validatedRadio = (RadioButton) dialogView.findViewById(R.id.nradioBtnValidated);
        rejectedRadio = (RadioButton) dialogView.findViewById(R.id.nradioBtnRejected);

        UiUtils.populateSpinner(zccSupportSpinner, AppConfig.moduleCache.get("rddlCustcallConnected"), getActivity());
        // The source spinner is filled from its cached list with one named entry left out.
        UiUtils.populateSpinnerExcluding(sourceOfLeadSpinner, AppConfig.moduleCache.get("rddlSrcOffLead"), getActivity(), "UBI VIKAS");

        contactNumberField.setText(newLeads.get(selectedPosition).getContactNo());
        familyCountField.setText(newLeads.get(selectedPosition).getNoOfFamily());

        // A lead that is already validated or rejected has its choice shown and both radios
        // disabled, so its status can't change; any other value leaves both radios unchecked and
        // enabled.
        if (newLeads.get(position).getValidation().equalsIgnoreCase("Validate")) {
            validatedRadio.setChecked(true);
            validatedRadio.setEnabled(false);
            rejectedRadio.setEnabled(false);
        } else if (newLeads.get(position).getValidation().equalsIgnoreCase("Reject")) {
            rejectedRadio.setChecked(true);
            validatedRadio.setEnabled(false);
            rejectedRadio.setEnabled(false);
        }


        // These look-ups search the spinner adapters, so they must run after the spinners are
        // filled above.
        selectSpinnerItem(zccSupportSpinner, newLeads.get(position).getZccSupport());
        selectSpinnerItemOrOthers(sourceOfLeadSpinner, newLeads.get(position).getSourceOfLead());
        // Reset for each dialog before the listener is attached, so the callback caused by the
        // preselection above is not treated as a user change.
        spinnerInitialized = false;
        sourceOfLeadSpinner.setOnItemSelectedListener(this);
        Button submitBtn = (Button) dialogView.findViewById(R.id.btnUpdateNewLead);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.btnCancel);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.imageView_close);
        submitBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        // The returned dialog is kept so onClick can cancel it.
        dialog = UiUtils.showFullWidthDialog(getActivity(), dialogView, false);
    }

    /**
     * Converted-lead edit dialog. It preloads the application number and locks the radios when the
     * lead is already validated or rejected, as showNewLeadDialog does.
     */
    public void showConvertedLeadDialog(int position) {
        selectedPosition = position;
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_converted_lead, null);
        applicationNoField = (EditText) dialogView.findViewById(R.id.cetxt_application_no);
        convertedValidatedRadio = (RadioButton) dialogView.findViewById(R.id.cradioBtnValidated);
        convertedRejectedRadio = (RadioButton) dialogView.findViewById(R.id.cradioBtnRejected);
        applicationNoField.setText(convertedLeads.get(position).getApplicationNo());

        if (convertedLeads.get(selectedPosition).getValidation().equalsIgnoreCase("Validate")) {
            convertedValidatedRadio.setChecked(true);
            convertedValidatedRadio.setEnabled(false);
            convertedRejectedRadio.setEnabled(false);
        } else if (convertedLeads.get(selectedPosition).getValidation().equalsIgnoreCase("Reject")) {
            convertedRejectedRadio.setChecked(true);
            convertedValidatedRadio.setEnabled(false);
            convertedRejectedRadio.setEnabled(false);
        }

        Button submitBtn = (Button) dialogView.findViewById(R.id.btnUpdateConvertedLead);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.btnCancel);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.imageView_close);
        submitBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        dialog = UiUtils.showFullWidthDialog(getActivity(), dialogView, false);
    }

    /**
     * Selects the first item whose text matches key, ignoring case. Spinner position i + 1 is set
     * for wrapped item i, and the loop checks wrapped indices 0 to getCount() - 2. Example: with
     * getCount() 4, items 0 to 2 are checked, and a match at item 1 selects position 2. If nothing
     * matches, the selection stays as it is.
     */
    public void selectSpinnerItem(AppCompatSpinner spinner, String key) {
        HeaderSpinnerAdapter adapter = (HeaderSpinnerAdapter) spinner.getAdapter();
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            if (key.equalsIgnoreCase(adapter.getWrappedAdapter().getItem(i).toString())) {
                spinner.setSelection(i + 1);
                break;
            }
        }
    }

    /**
     * Works like selectSpinnerItem, but a blank key returns at once, and a key that matches no
     * item selects "Others" and puts the key in the visible free-text field. Example: with
     * getCount() 5, items 0 to 3 are checked; if item 3 also fails, the i == 3 branch applies the
     * fallback. With getCount() 1 or less the loop never runs and nothing is selected.
     */
    public void selectSpinnerItemOrOthers(AppCompatSpinner spinner, String key) {
        if (key.trim().equalsIgnoreCase("")) return;
        HeaderSpinnerAdapter adapter = (HeaderSpinnerAdapter) spinner.getAdapter();
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            if (key.equalsIgnoreCase(adapter.getWrappedAdapter().getItem(i).toString())) {
                spinner.setSelection(i + 1);
                break;
            }
            if (i == adapter.getCount() - 2) {//when loop reaches the second last position item (last but one) and still not found key
                selectSpinnerItem(spinner, "Others");
                sourceOfLeadField.setVisibility(View.VISIBLE);
                sourceOfLeadField.setText(key);
            }
        }
    }


    /**
     * Checks run in order and stop at the first failure, which shows a toast. A status radio must
     * be chosen, the contact number must be non-empty and accepted by UiUtils, a source must be
     * selected, and text must be typed when the source is "Others".
     */
    public boolean validateNewLeadForm() {
        if (!validatedRadio.isChecked() && !rejectedRadio.isChecked()) {
            Toast.makeText(getActivity(), "Please select validate or rejecte status", Toast.LENGTH_LONG).show();
            return false;
        } else if (contactNumberField.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Please enter contact number", Toast.LENGTH_LONG).show();
            return false;
        } else if (contactNumberField.getText().toString().length() > 0 && UiUtils.isInvalidNumber(contactNumberField.getText().toString())) {
            Toast.makeText(getActivity(), R.string.validate_contact, Toast.LENGTH_LONG).show();
            return false;
        } else if (sourceOfLeadSpinner.getSelectedItem() == null) {
            Toast.makeText(getActivity(), "Please select source of lead", Toast.LENGTH_LONG).show();
            return false;
        } else if (sourceOfLeadSpinner.getSelectedItem() != null && sourceOfLeadSpinner.getSelectedItem().toString().equalsIgnoreCase("Others") && sourceOfLeadField.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Please enter value of source of lead", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Requires a status radio to be chosen and a non-empty application number.
     */
    public boolean validateConvertedLeadForm() {
        if (!convertedValidatedRadio.isChecked() && !convertedRejectedRadio.isChecked()) {
            Toast.makeText(getActivity(), "Please select validate or rejecte status", Toast.LENGTH_LONG).show();
            return false;
        } else if (applicationNoField.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Please enter application number", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Hiding the field also clears it, so text typed before switching away from "Others" is not
     * submitted.
     */
    public void updateSourceOfLeadVisibility() {
        if (sourceOfLeadSpinner.getSelectedItem() != null && sourceOfLeadSpinner.getSelectedItem().toString().equalsIgnoreCase("Others"))
            sourceOfLeadField.setVisibility(View.VISIBLE);
        else {
            sourceOfLeadField.setVisibility(View.GONE);
            sourceOfLeadField.setText("");
        }
    }

    /**
     * Validates the open new-lead dialog and sends the update. The progress indicator is shown
     * first and hidden again when validation fails or there is no network. The row at
     * selectedPosition changes in memory before the request: Validate gives status "Validated" and
     * flag "Open", and Reject gives "Rejected" and "Close".
     */
    public void submitNewLeadUpdate() {
        ((FunnelManagementActivity) getActivity()).setProgressVisible(true);
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        if (!validateNewLeadForm()) {
            ((FunnelManagementActivity) getActivity()).setProgressVisible(false);
            return;
        }
        String validationOrRejection = "";
        if (validatedRadio.isChecked()) {
            newLeads.get(selectedPosition).setValidation("Validate");
            validationOrRejection = "Validate";
            newLeads.get(selectedPosition).setStatus("Validated");
            newLeads.get(selectedPosition).setFlag("Open");
        } else if (rejectedRadio.isChecked()) {
            newLeads.get(selectedPosition).setValidation("Reject");
            validationOrRejection = "Reject";
            newLeads.get(selectedPosition).setStatus("Rejected");
            newLeads.get(selectedPosition).setFlag("Close");
        }

        // Form fields for the request; Created_By is the "id" stored in the secure preferences, or
        // "" if none is stored.
        final Map<String, String> data = new HashMap<>();
        data.put("Validation", validationOrRejection);
        data.put("FunnelId", newLeads.get(selectedPosition).getFunnelId());
        data.put("Contact_No", contactNumberField.getText().toString());

        data.put("ZCCSupport", zccSupportSpinner.getSelectedItem() != null ? zccSupportSpinner.getSelectedItem().toString() : "");
        data.put("SourceofLead", getSourceOfLead());
        data.put("NoofFamily", familyCountField.getText().toString());
        data.put("Status", newLeads.get(selectedPosition).getStatus());
        data.put("Flag", newLeads.get(selectedPosition).getFlag());
        data.put("Created_By", prefs.getString("id", ""));
        // The callback gets a separate copy that joins the edited dialog fields with the row's
        // other fields.
        final SalesLead lead = new SalesLead();
        lead.setValidation(newLeads.get(selectedPosition).getValidation());
        lead.setFunnelId(newLeads.get(selectedPosition).getFunnelId());
        lead.setContactNo(contactNumberField.getText().toString());
        lead.setZccSupport(zccSupportSpinner.getSelectedItem() != null ? zccSupportSpinner.getSelectedItem().toString() : "");
        lead.setSourceOfLead(getSelectedSourceText());
        lead.setNoOfFamily(familyCountField.getText().toString());
        lead.setStatus(newLeads.get(selectedPosition).getStatus());
        lead.setFlag(newLeads.get(selectedPosition).getFlag());
        lead.setCreatedDate(newLeads.get(selectedPosition).getCreatedDate());
        lead.setBranchCode(newLeads.get(selectedPosition).getBranchCode());
        lead.setBranchName(newLeads.get(selectedPosition).getBranchName());
        lead.setAssignedTo(newLeads.get(selectedPosition).getAssignedTo());
        lead.setRemarks(newLeads.get(selectedPosition).getRemarks());
        lead.setProductName(newLeads.get(selectedPosition).getProductName());
        lead.setCustomerName(newLeads.get(selectedPosition).getCustomerName());
        lead.setApplicationNo(newLeads.get(selectedPosition).getApplicationNo());
        try {
            // Network availability is checked before the call; UpdateCallback receives this
            // fragment, the lead copy and the activity captured above.
            if (UiUtils.isNetworkAvailable(activity))
                FunnelApiK.getFunnelApiK().updateNewLeadLog(data, new UpdateCallback(this,lead,activity));
            else {
                ((FunnelManagementActivity) getActivity()).setProgressVisible(false);
                UiUtils.showOkDialog(getActivity(), "Network is not connected. Please try again", "Error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converted-lead counterpart of submitNewLeadUpdate, with the same status and flag mapping. It
     * sends the application number instead of contact details. The copy passed to the callback
     * takes the application number from the field and its other fields from the row.
     */
    public void submitConvertedLeadUpdate() {
        ((FunnelManagementActivity) getActivity()).setProgressVisible(true);
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        if (!validateConvertedLeadForm()) {
            ((FunnelManagementActivity) getActivity()).setProgressVisible(false);
            return;
        }
        String validation = "";
        if (convertedValidatedRadio.isChecked()) {
            convertedLeads.get(selectedPosition).setValidation("Validate");
            convertedLeads.get(selectedPosition).setStatus("Validated");
            convertedLeads.get(selectedPosition).setFlag("Open");
            validation = "Validate";
        } else if (convertedRejectedRadio.isChecked()) {
            convertedLeads.get(selectedPosition).setValidation("Reject");
            convertedLeads.get(selectedPosition).setStatus("Rejected");
            convertedLeads.get(selectedPosition).setFlag("Close");
            validation = "Reject";
        }
        final Map<String, String> data = new HashMap<>();
        data.put("Validation", validation);
        data.put("FunnelId", convertedLeads.get(selectedPosition).getFunnelId());
        data.put("App_No", applicationNoField.getText().toString());
        data.put("Status", convertedLeads.get(selectedPosition).getStatus());
        data.put("Flag", convertedLeads.get(selectedPosition).getFlag());
        data.put("Created_By", prefs.getString("id", ""));
        final SalesLead l = new SalesLead();
        l.setValidation(convertedLeads.get(selectedPosition).getValidation());
        l.setFunnelId(convertedLeads.get(selectedPosition).getFunnelId());
        l.setContactNo(convertedLeads.get(selectedPosition).getContactNo());
        l.setZccSupport(convertedLeads.get(selectedPosition).getZccSupport());
        l.setSourceOfLead(convertedLeads.get(selectedPosition).getSourceOfLead());
        l.setNoOfFamily(convertedLeads.get(selectedPosition).getNoOfFamily());
        l.setStatus(convertedLeads.get(selectedPosition).getStatus());
        l.setFlag(convertedLeads.get(selectedPosition).getFlag());
        l.setCreatedDate(convertedLeads.get(selectedPosition).getCreatedDate());

        l.setBranchCode(convertedLeads.get(selectedPosition).getBranchCode());
        l.setBranchName(convertedLeads.get(selectedPosition).getBranchName());
        l.setAssignedTo(convertedLeads.get(selectedPosition).getAssignedTo());
        l.setRemarks(convertedLeads.get(selectedPosition).getRemarks());
        l.setProductName(convertedLeads.get(selectedPosition).getProductName());
        l.setCustomerName(convertedLeads.get(selectedPosition).getCustomerName());
        l.setApplicationNo(applicationNoField.getText().toString());

        try {
            if (UiUtils.isNetworkAvailable(activity))
                FunnelApiJ.getFunnelApiJ().updateConvertedLeadLog(data, new RenewalListCallback(this, l,activity));
            else {
                ((FunnelManagementActivity) getActivity()).setProgressVisible(false);
                UiUtils.showOkDialog(getActivity(), "Network is not connected. Please try again", "Error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        Calendar.getInstance();

        // Handles clicks from both dialogs by view id. The submit buttons validate and send,
        // cancel or close cancels the open dialog, and btnUpdate cancels the dialog and calls the
        // empty onDialogDismissed hook. Any other id shows this fragment's id in a toast.
        final int viewId = view.getId();
        if (viewId == R.id.btnUpdateNewLead){
            submitNewLeadUpdate();
        }else if(viewId == R.id.btnUpdateConvertedLead){
            submitConvertedLeadUpdate();
        }else if(viewId == R.id.btnCancel || viewId == R.id.imageView_close){
            dialog.cancel();
        }else if(viewId == R.id.btnUpdate){
            dialog.cancel();
            onDialogDismissed();
        }else{
            Toast.makeText(getActivity(), "" + getId(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends, under key Funnel_Id, the funnel id of the task at selectedPosition in the application
     * task list through FunnelApiD. The index refers to that list, not to newLeads or
     * convertedLeads. Without a network connection only an error dialog is shown.
     */
    public void deleteFunnel(final int selectedPosition) {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        final Map<String, String> data = new HashMap<>();
        data.put("Funnel_Id", ((Proposal) FunnelApplication.getInstance().getTasks().get(selectedPosition)).getFunnelId());
        try {
            if (UiUtils.isNetworkAvailable(activity))
                FunnelApiD.getFunnelApiD().fetchFamilyDetails(data, new ReportListCallback(this,selectedPosition,activity));
            else {
                UiUtils.showOkDialog(getActivity(), "Network is not connected. Please try again", "Error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDialogDismissed() {

    }

    /**
     * Builds the same request as deleteFunnel and sends it to the track-details endpoint, handled
     * by a FunnelSelectCallback.
     */
    public void fetchFunnelStatus(final int selectedPosition) {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        final Map<String, String> data = new HashMap<>();
        data.put("Funnel_Id", ((Proposal) FunnelApplication.getInstance().getTasks().get(selectedPosition)).getFunnelId());
        try {
            if (UiUtils.isNetworkAvailable(activity))
                FunnelServiceApi.getFunnelServiceApi().fetchTrackFunnelDetails(data, new FunnelSelectCallback(this,selectedPosition,activity));
            else {
                UiUtils.showOkDialog(getActivity(), "Network is not connected. Please try again", "Error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same track-details request as fetchFunnelStatus, handled by a FunnelRetryCallback
     * instead; the two methods differ only in the callback.
     */
    public void loadFunnelHistory(final int selectedPosition) {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        final Map<String, String> data = new HashMap<>();
        data.put("Funnel_Id", ((Proposal) FunnelApplication.getInstance().getTasks().get(selectedPosition)).getFunnelId());
        try {
            if (UiUtils.isNetworkAvailable(activity))
                FunnelServiceApi.getFunnelServiceApi().fetchTrackFunnelDetails(data, new FunnelRetryCallback(this,selectedPosition,activity));
            else {
                UiUtils.showOkDialog(getActivity(), "Network is not connected. Please try again", "Error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the activity's container with a detail fragment that gets the index and owner name
     * as arguments; adding the change to the back stack lets Back return here.
     */
    public void openFunnelDetail(int position, String ownerName) {
        androidx.fragment.app.Fragment fragment = new SoMeetingLhFormatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("FUNNEL_INDEX", position);
        bundle.putString("SO_NAME", ownerName);
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager fm = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.addToBackStack(fm.toString());
        ft.commit();
    }

    /**
     * Only the source spinner is handled; after the skipped first callback, each change shows or
     * hides the free-text field.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.nsource_of_lead_spinner) {
            // the first selection comes from the initial setup, not from the user
            if (!spinnerInitialized) {
                spinnerInitialized = true;
            } else {
                updateSourceOfLeadVisibility();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Runs before onCreateView, so requestType and prefs are ready when the list is built and when
     * a submit reads the user id. Without arguments requestType stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            requestType = getArguments().getString("request");
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
    }
}
