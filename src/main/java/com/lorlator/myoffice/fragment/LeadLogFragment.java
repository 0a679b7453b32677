/*
 * Collects a new lead through a form, checks it and sends it to the server. onCreate reads the
 * session id, role and creator id from SecurePreferences and empties the shared branch list;
 * onViewCreated binds the views, fills the spinners from AppConfig.moduleCache and
 * AppConfig.notifications, and makes this fragment the click and selection listener. Picking a
 * lead source starts the bank-name and customer-call dropdown requests, picking a bank starts a
 * branch request, and picking a branch copies its code from the shared branch list; each request
 * hands this fragment and its activity to a callback object. The submit button runs validateForm,
 * which calls submitLead only once every required field passes.
 */
package com.lorlator.myoffice.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import app.api.client.FunnelApiB;
import app.api.client.FunnelApiC;
import app.api.client.FunnelServiceProviderB;
import app.api.client.FunnelServiceProviderC;
import app.config.AppConfig;
import app.model.BankName;
import app.model.BranchCode;
import app.model.ContactRecordC;
import app.model.Language;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.HeaderSpinnerAdapter;
import com.lorlator.myoffice.util.CustomDatePickerDialog;
import com.lorlator.myoffice.util.DateUtils;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link LeadLogFragment.OnFragmentInteractionListener} interface.
 */
public class LeadLogFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    /**
     * Set in onAttach from the host activity and cleared in onDestroyView; the interface declares
     * no methods.
     */
    private OnFragmentInteractionListener listener;

    private String userRole;


    private String sessionId;
    private String creatorId;
    private SecurePreferences prefs;


    /**
     * Created with the fragment, so showTimePicker opens at the hour and minute this instance
     * holds.
     */
    Calendar calendar = Calendar.getInstance();
    private EditText nameField;
    private EditText contactField;
    private EditText altContactField;
    private EditText ageField;
    private AppCompatSpinner existingCustomerSpinner;
    private EditText familyMembersField;
    AppCompatSpinner bankNameSpinner;
    private EditText occupationField;
    private EditText branchCodeField;

    AppCompatSpinner zccSupportSpinner;

    AppCompatSpinner branchNameSpinner;

    private AppCompatSpinner sourceOfLeadSpinner;

    private AppCompatSpinner languageSpinner;

    /**
     * Each Touched flag is false until its spinner's first selection event; onItemSelected uses it
     * to skip that event, and it is reset wherever the listener is attached again or the spinner
     * is refilled.
     */
    private boolean bankSpinnerTouched;

    private boolean sourceSpinnerTouched;

    private boolean branchSpinnerTouched;

    private boolean zccSpinnerTouched;

    private boolean languageSpinnerTouched;

    Button submitButton;
    private Button resetButton;
    TextView preferredDateView;
    TextView preferredTimeView;

    private TextView addressField;
    private TextView cityField;
    private TextView pincodeView;
    private EditText emailField;

    private EditText sourceOfLeadField;

    /**
     * Kept by showFunnelIdDialog so the close button case in onClick can cancel the same dialog.
     */
    Dialog funnelDialog;

    /**
     * Handed to every TimePickerDialog built in showTimePicker.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimeSetListener(this);



    /**
     * Guards submitLead: at 0 a submission may start, and it is raised to 1 before the request
     * goes out; in this class only the no-network branch puts it back to 0.
     */
    int submitAttempts = 0;


    public static boolean isValidEmail(String target) {
        return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(target).matches();
    }


    /**
     * Blank or whitespace-only text gives false, "0" gives false and "25" gives true; the trim is
     * used only for the blank test, and parsing uses the text as entered.
     */
    private boolean isNonZeroNumber(String s) {
        if (s.trim().equalsIgnoreCase("")) {
            return false;
        } else {
            return Integer.parseInt(s) != 0;
        }
    }


    /**
     * Builds the form-encoded fields of the insert request from the form. It is only called from
     * validateForm after that method has found a non-null selection in the existing-customer,
     * source, bank, branch and ZCC spinners, so the toString calls on those selections below
     * cannot meet null.
     */
    private void submitLead() {
        final Activity activity = getActivity();
        // Stops repeated taps from sending the same lead twice: the button is made unclickable and
        // the counter raised before any request.
        if (submitAttempts == 0) {
            submitButton.setClickable(false);
            submitAttempts++;
            Map<String, String> queryData = new HashMap<>();
            queryData.put("CustomerName", nameField.getText().toString());
            queryData.put("ContactNo", contactField.getText().toString());
            queryData.put("AltContactNumber", altContactField.getText().toString());
            // An empty age becomes "0"; validateForm has already rejected an empty or zero age, so
            // this default only matters if submitLead is reached some other way.
            queryData.put("Age", ageField.getText().toString().equalsIgnoreCase("") ? "0" : ageField.getText().toString());

            queryData.put("ExistingSUDLifeCustomer", existingCustomerSpinner.getSelectedItem().toString());

            queryData.put("No_OfFamilyMembers", !familyMembersField.getText().toString().equalsIgnoreCase("") ? familyMembersField.getText().toString() : "0");
            queryData.put("Occupation", occupationField.getText().toString());
            queryData.put("BankName", bankNameSpinner.getSelectedItem().toString());
            queryData.put("BranchCode", branchCodeField.getText().toString());

            queryData.put("BranchName", branchNameSpinner.getSelectedItem().toString());
            queryData.put("ZCCSupportRequired", zccSupportSpinner.getSelectedItem().toString());
            // Any choice other than "Others" is sent as it is; for "Others", or with no choice,
            // the free text typed in sourceOfLeadField is sent instead.
            queryData.put("SourceOfLead", sourceOfLeadSpinner.getSelectedItem() != null && !sourceOfLeadSpinner.getSelectedItem().toString().equalsIgnoreCase("Others") ? sourceOfLeadSpinner.getSelectedItem().toString() : sourceOfLeadField.getText().toString());


            // Without a chosen date the placeholder "1/1/1900" is sent; a chosen date goes through
            // DateUtils.swapDayMonth first. The time falls back to "00:00" in the same way.
            queryData.put("PreferedVisitingDate", preferredDateView.getText().toString().length() > 0 ? DateUtils.swapDayMonth(preferredDateView.getText().toString()) : "1/1/1900");
            queryData.put("PreferedVisitingTime", preferredTimeView.getText().toString().length() > 0 ? preferredTimeView.getText().toString() : "00:00");
            queryData.put("Status", "Pending for Validation");
            queryData.put("CreatedBy", creatorId);
            queryData.put("ModifiedBy", "");
            queryData.put("Address", addressField.getText().toString());
            queryData.put("City", cityField.getText().toString());
            queryData.put("Pincode", pincodeView.getText().toString());
            queryData.put("LeadStatus", "New");
            queryData.put("Flag", "Open");
            queryData.put("Email", emailField.getText().toString());
            // With no language chosen a single space is sent rather than an empty value.
            queryData.put("PrefferedLanguage", languageSpinner.getSelectedItem() == null ? " " : languageSpinner.getSelectedItem().toString());

            Log.d("SRD", "ZCC Support:--" + queryData.get("ZCCSupportRequired"));
            Log.d("SRD", "SourceOfLead:--" + queryData.get("SourceOfLead"));
            Log.d("SRD", "Branch Code:--" + queryData.get("BranchCode"));

            try {
                if (UiUtils.isNetworkAvailable(activity)) {
                    // The reply goes to ClickableCallback, which is given this fragment and the
                    // activity caught at the start of the method.
                    FunnelServiceProviderC.getService().insertFunnel(queryData, new ClickableCallback(this, activity));
                } else {
                    UiUtils.showOkDialog(getActivity(), "Network is not connected. Please try again", "Error");
                    // Allow another attempt once the network is back
                    submitAttempts = 0;
                    submitButton.setClickable(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run top to bottom and only the first failure is shown as a toast; when none fails,
     * submitLead runs and no toast is shown. A null selected item counts as no choice for every
     * spinner.
     */
    private void validateForm() {

        Toast toast;

        if (nameField.getText().length() <= 0) {
            toast = Toast.makeText(getActivity(), R.string.please_enter_name, Toast.LENGTH_LONG);
        } else if (UiUtils.isInvalidNumber(contactField.getText().toString())) {
            toast = Toast.makeText(getActivity(), R.string.validate_contact, Toast.LENGTH_LONG);

        } else if (altContactField.getText().toString().length() > 0 && UiUtils.isInvalidNumber(altContactField.getText().toString())) {
            toast = Toast.makeText(getActivity(), R.string.validate_alternate_contact, Toast.LENGTH_LONG);

        } else if (emailField.getText().length() > 0 && !isValidEmail(emailField.getText().toString())) {
            toast = Toast.makeText(getActivity(), getString(R.string.please_enter_valid_email_id), Toast.LENGTH_LONG);

        } else if (!isNonZeroNumber(ageField.getText().toString())) {
            toast = Toast.makeText(getActivity(), "Please enter valid age.", Toast.LENGTH_LONG);

        } else if (existingCustomerSpinner.getSelectedItem() == null) {
            toast = Toast.makeText(getActivity(), "Please select existing SUD customer.", Toast.LENGTH_LONG);

        } else if (sourceOfLeadSpinner.getSelectedItem() == null) {
            toast = Toast.makeText(getActivity(), "Please select source of lead.", Toast.LENGTH_LONG);

        } else if (bankNameSpinner.getSelectedItem() == null) {
            toast = Toast.makeText(getActivity(), "Please select bank name.", Toast.LENGTH_LONG);

        } else if (branchNameSpinner.getSelectedItem() == null || branchNameSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("")) {
            toast = Toast.makeText(getActivity(), "Please select branch name.", Toast.LENGTH_LONG);

        } else if (branchCodeField.getText().toString().trim().equalsIgnoreCase("")) {
            toast = Toast.makeText(getActivity(), "Please select branch code.", Toast.LENGTH_LONG);

        } else if (zccSupportSpinner.getSelectedItem() == null) {
            toast = Toast.makeText(getActivity(), "Please select zcc support required.", Toast.LENGTH_LONG);

        } else if (zccSupportSpinner.getSelectedItem().toString().equalsIgnoreCase("NO") && addressField.getText().length() <= 0) {
            toast = Toast.makeText(getActivity(), "Please enter address", Toast.LENGTH_LONG);

        } else if (zccSupportSpinner.getSelectedItem().toString().equalsIgnoreCase("NO") && cityField.getText().length() <= 0) {
            toast = Toast.makeText(getActivity(), "Please enter city", Toast.LENGTH_LONG);

        } else if (zccSupportSpinner.getSelectedItem().toString().equalsIgnoreCase("NO") && pincodeView.getText().length() <= 0) {
            toast = Toast.makeText(getActivity(), "Please enter pin code", Toast.LENGTH_LONG);

        } else if (zccSupportSpinner.getSelectedItem().toString().equalsIgnoreCase("YES") && languageSpinner.getSelectedItem() == null) {
            toast = Toast.makeText(getActivity(), R.string.please_select_language_preffered, Toast.LENGTH_LONG);

        } else if (sourceOfLeadSpinner.getSelectedItem() != null && sourceOfLeadSpinner.getSelectedItem().toString().equalsIgnoreCase("Others") && sourceOfLeadField.getText().length() <= 0) {
            toast = Toast.makeText(getActivity(), R.string.please_enter_source_of_lead, Toast.LENGTH_LONG);

        } else {
            submitLead();

            return;
        }
        toast.show();
    }


    /**
     * Clears every text field and hides the free-text source field, then refills the spinners.
     * Source and existing-customer get their cached option lists again, bank, branch and ZCC get
     * empty lists, and language ends with the options from getLanguageOptions.
     */
    private void resetForm() {
        contactField.setText("");
        altContactField.setText("");
        ageField.setText("");
        familyMembersField.setText("");
        occupationField.setText("");
        branchCodeField.setText("");
        preferredDateView.setText("");
        preferredTimeView.setText("");
        sourceOfLeadField.setText("");
        ageField.setText("");
        addressField.setText("");
        cityField.setText("");
        pincodeView.setText("");
        emailField.setText("");
        nameField.setText("");


        // Cleared so that the first selection event after the spinners are refilled is skipped
        // again, as it is after onViewCreated.
        sourceSpinnerTouched = false;
        bankSpinnerTouched = false;
        branchSpinnerTouched = false;
        zccSpinnerTouched = false;

        sourceOfLeadField.setVisibility(View.GONE);

        // The source and existing-customer options come from AppConfig.moduleCache under the same
        // keys used in onViewCreated.
        UiUtils.populateSpinner(sourceOfLeadSpinner, AppConfig.moduleCache.get("rddlSrcOffLead"), getActivity());

        populateSpinner(bankNameSpinner, new ArrayList<String>());

        populateSpinner(branchNameSpinner, new ArrayList<String>());

        populateSpinner(zccSupportSpinner, new ArrayList<String>());

        populateSpinner(languageSpinner, new ArrayList<String>());

        UiUtils.populateSpinner(existingCustomerSpinner, AppConfig.moduleCache.get("rddlCustcallConnected"), getActivity());

        populateSpinner(languageSpinner, new ArrayList<String>());

        languageSpinnerTouched = false;

        languageSpinner.setOnItemSelectedListener(this);

        // The language listener is attached before this refill, with its flag already false.
        populateSpinner(languageSpinner, getLanguageOptions());

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the host activity along with the view.
        listener = null;
    }


    /**
     * Only inflates the layout; binding and listeners are set up in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_log_lead, container, false);

        rootView = inflater.inflate(R.layout.fragment_log_lead, container, false);

        return rootView;
    }


    /**
     * Opens a CustomDatePickerDialog on the given date, with DateSetListener receiving the choice.
     */
    public void showDatePicker(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new CustomDatePickerDialog(getActivity(), new DateSetListener(this), year, month, day);
        // The minimum is the current moment, so days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement OnFragmentInteractionListener fails here at attach
            // time with a ClassCastException naming the activity.
            listener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * Binds every form view, fills the spinners, marks required labels and registers this fragment
     * as listener. The Touched flags are cleared just before each selection listener is attached,
     * so the event the spinner fires for its first selection is skipped.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameField = (EditText) view.findViewById(R.id.name);
        contactField = (EditText) view.findViewById(R.id.contact_number);
        altContactField = (EditText) view.findViewById(R.id.alt_contact_number);
        ageField = (EditText) view.findViewById(R.id.age);
        existingCustomerSpinner = (AppCompatSpinner) view.findViewById(R.id.sud_life_cust_spinner);
        familyMembersField = (EditText) view.findViewById(R.id.no_of_family);
        bankNameSpinner = (AppCompatSpinner) view.findViewById(R.id.bank_name_spinner);
        occupationField = (EditText) view.findViewById(R.id.occupation);
        branchCodeField = (EditText) view.findViewById(R.id.branch_code);
        zccSupportSpinner = (AppCompatSpinner) view.findViewById(R.id.zcc_support_spinner);
        branchNameSpinner = (AppCompatSpinner) view.findViewById(R.id.branch_name_spinner);
        sourceOfLeadSpinner = (AppCompatSpinner) view.findViewById(R.id.source_of_lead_spinner);
        languageSpinner = (AppCompatSpinner) view.findViewById(R.id.language_spinner);
        submitButton = (Button) view.findViewById(R.id.btnUserSubmit);
        resetButton = (Button) view.findViewById(R.id.btnUserReset);
        preferredDateView = (TextView) view.findViewById(R.id.etxt_preferred_date);
        preferredTimeView = (TextView) view.findViewById(R.id.etxt_preferred_time);
        addressField = (EditText) view.findViewById(R.id.address);
        cityField = (EditText) view.findViewById(R.id.city);
        pincodeView = (EditText) view.findViewById(R.id.pincode);
        emailField = (EditText) view.findViewById(R.id.email);
        sourceOfLeadField = (EditText) view.findViewById(R.id.etxt_source_of_lead);

        // Source and existing-customer start with cached options; bank, branch, ZCC and language
        // start empty and are filled later by the selection flow or by the language refill below.
        UiUtils.populateSpinner(sourceOfLeadSpinner, AppConfig.moduleCache.get("rddlSrcOffLead"), getActivity());

        populateSpinner(bankNameSpinner, new ArrayList<String>());

        populateSpinner(branchNameSpinner, new ArrayList<String>());

        UiUtils.populateSpinner(existingCustomerSpinner, AppConfig.moduleCache.get("rddlCustcallConnected"), getActivity());

        populateSpinner(zccSupportSpinner, new ArrayList<String>());

        populateSpinner(languageSpinner, new ArrayList<String>());

        // Each call colours the last two characters of one label red.
        highlightLabel(R.id.txt_name);
        highlightLabel(R.id.txt_contact_no);
        highlightLabel(R.id.txt_age);
        highlightLabel(R.id.txt_existing_sud_life_cust);
        highlightLabel(R.id.txt_bank);
        highlightLabel(R.id.txt_branch_Code);
        highlightLabel(R.id.txt_branch_name);
        highlightLabel(R.id.txt_zcc_support_required);
        highlightLabel(R.id.txt_source_of_lead);

        preferredDateView.setOnClickListener(this);
        preferredTimeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);


        // Flags are cleared right before their listener is attached.
        sourceSpinnerTouched = false;
        sourceOfLeadSpinner.setOnItemSelectedListener(this);
        branchSpinnerTouched = false;
        branchNameSpinner.setOnItemSelectedListener(this);
        bankSpinnerTouched = false;
        bankNameSpinner.setOnItemSelectedListener(this);
        zccSpinnerTouched = false;
        zccSupportSpinner.setOnItemSelectedListener(this);
        languageSpinnerTouched = false;
        languageSpinner.setOnItemSelectedListener(this);
        populateSpinner(languageSpinner, getLanguageOptions());


    }


    /**
     * Builds an ArrayAdapter over the given list with the funnel item and dropdown layouts and
     * wraps it in a HeaderSpinnerAdapter that uses the spinner_row_nothing_selected layout. An
     * empty list leaves the spinner with nothing to choose.
     */
    public void populateSpinner(AppCompatSpinner spinner, ArrayList<String> data) {
        // Does nothing when the fragment is not attached to an activity, because the adapters need
        // a context.
        if (getActivity() != null) {
            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.funnel_spinner_item, data);
            // Drop down layout style
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            // attaching data adapter to spinner
            spinner.setAdapter(
                    new HeaderSpinnerAdapter(dataAdapter,
                            R.layout.spinner_row_nothing_selected, getActivity()));
        }
    }


    // Container Activity must implement this interface
    public interface OnFragmentInteractionListener {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the session id, role and creator id that the requests and submitLead send; each
        // falls back to an empty string when the key is absent.
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        sessionId = prefs.getString("@@bc", "");
        userRole = prefs.getString("user_role", "");
        creatorId = prefs.getString("id", "");
        // Starts each fragment with an empty shared branch list, so fillBranchCode and
        // getBranchNames see nothing until a branch request replaces it.
        FunnelApplication.getInstance().setFollowUps(new ArrayList<BranchCode>());
        sourceSpinnerTouched = false;
        bankSpinnerTouched = false;
        zccSpinnerTouched = false;
        languageSpinnerTouched = false;
    }

    /**
     * Walks the shared branch list and copies the code of the first entry whose name matches,
     * ignoring case. When nothing matches the code field keeps its current text.
     */
    public void fillBranchCode(String branchName) {
        ArrayList<BranchCode> branchList = FunnelApplication.getInstance().getFollowUps();
        for (int i = 0; i < branchList.size(); i++) {
            if (branchName.equalsIgnoreCase(branchList.get(i).getBranchName())) {
                branchCodeField.setText(branchList.get(i).getBranchCode());
                break;
            }
        }

    }


    /**
     * Shows the id returned for a created lead in a full-width dialog. The close image sends its
     * clicks to this fragment's onClick, which cancels the dialog and resets the form.
     */
    public void showFunnelIdDialog(String idValue) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_funnel_id, null);
        TextView idView = (TextView) dialogView.findViewById(R.id.txt_funnel_id);
        idView.setText(getString(R.string.funnel_id_is_, idValue));
        ImageView closeBtn = (ImageView) dialogView.findViewById(R.id.imageView_close);
        closeBtn.setOnClickListener(this);

        funnelDialog = UiUtils.showFullWidthDialog(getActivity(), dialogView, false);
    }


    /**
     * Returns the getBankName value of each BankName held in the application's lead list, in list
     * order.
     */
    public ArrayList<String> getLeadSourceNames() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<BankName> leads = FunnelApplication.getInstance().getLeads();
        for (int i = 0; i < leads.size(); i++) {
            names.add(leads.get(i).getBankName());
        }
        return names;
    }

    /**
     * The label is found through the activity's view hierarchy, and its text must have at least
     * two characters or setSpan throws.
     */
    public void highlightLabel(int textViewId) {
        TextView view = (TextView) getActivity().findViewById(textViewId);
        Spannable word = new SpannableString(view.getText());
        word.setSpan(new ForegroundColorSpan(Color.RED), view.getText().length() - 2, view.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(word);

    }


    /**
     * Requests bank names for the chosen lead source with the session id and role, handing
     * BankNameCallback this fragment and the activity. With no network nothing is sent and nothing
     * is shown. The source spinner must have a selection, which is the case when it is called from
     * onItemSelected.
     */
    public void loadBranchesForSource() {


        final Activity activity = getActivity();
        Map<String, String> queryData;
        queryData = new HashMap<>();
        queryData.put("Id", sessionId);
        queryData.put("role", userRole);
        queryData.put("sourceOfLead", sourceOfLeadSpinner.getSelectedItem().toString());
        Log.d("SRD", "role------>>>>" + userRole);

        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                FunnelApiB.getFunnelApiB().fetchBankName(queryData, new BankNameCallback(this, activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Lists the branch names of the shared branch list in order, for filling the branch spinner.
     */
    public ArrayList<String> getBranchNames() {

        ArrayList<String> names = new ArrayList<>();
        ArrayList<BranchCode> branchList = FunnelApplication.getInstance().getFollowUps();
        for (int i = 0; i < branchList.size(); i++) {
            names.add(branchList.get(i).getBranchName());
        }
        Log.i("branchNameArrayList = ", names + "");
        return names;
    }

    /**
     * Requests the branches of the chosen bank with the session id and role, handing
     * FunnelCallback this fragment and the activity.
     */
    public void loadBranchesForBank() {
        final Activity activity = getActivity();
        Map<String, String> queryData;
        try {
            queryData = new HashMap<>();
            queryData.put("Id", sessionId);
            queryData.put("role", userRole);
            // A null bank selection would throw here; the exception is caught below and only
            // printed.
            queryData.put("bankname", bankNameSpinner.getSelectedItem().toString());
            if (UiUtils.isNetworkAvailable(activity)) {
                FunnelApiC.getFunnelApiC().fetchBranchName(queryData, new FunnelCallback(this, activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each Language in AppConfig.notifications to its name, in list order.
     */
    public ArrayList<String> getLanguageOptions() {
        ArrayList<String> options = new ArrayList<>();
        ArrayList<Language> langs = AppConfig.notifications;
        for (int i = 0; i < langs.size(); i++) {
            options.add(langs.get(i).getLanguageName());
        }
        return options;
    }

    /**
     * Returns the getContactEmail value of each contact held by the application, in list order.
     */
    public ArrayList<String> getCustomerTypeNames() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<ContactRecordC> contacts = FunnelApplication.getInstance().getContacts();
        for (int i = 0; i < contacts.size(); i++) {
            names.add(contacts.get(i).getContactEmail());
        }
        return names;
    }


    /**
     * Requests the options of the rddlCustcallConnected dropdown, the list the existing-customer
     * spinner is filled from, with the chosen lead source as its extra parameter; ZccCallback gets
     * this fragment and the activity.
     */
    public void loadCustcallStatus() {
        final Activity activity = getActivity();
        Map<String, String> queryData;
        queryData = new HashMap<>();
        queryData.put("DropdownID", "rddlCustcallConnected");
        queryData.put("OtherParam", sourceOfLeadSpinner.getSelectedItem().toString());

        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                FunnelServiceProviderB.getService().fetchDropdownGeneric(queryData, new ZccCallback(this, activity));
            } else {
                // Unlike the bank and branch requests, a missing network is reported to the user
                // here.
                Toast.makeText(getActivity(), "NO Internet connection available", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens a 24-hour time picker whose choice goes to timeSetListener.
     */
    public void showTimePicker() {
        TimePickerDialog timePicker = new TimePickerDialog(getActivity(), timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePicker.show();

    }

    @Override
    public void onClick(View view) {
        // Today's date is read on every click and used as the starting date of the picker.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        switch (view.getId()) {
            case R.id.etxt_preferred_date:
                showDatePicker(year, month, day);
                break;
            case R.id.etxt_preferred_time:
                showTimePicker();
                break;
            case R.id.btnUserSubmit:
                validateForm();
                break;
            case R.id.btnUserReset:
                resetForm();
                break;
            case R.id.imageView_close:
                // Closing the funnel id dialog also clears the form
                funnelDialog.cancel();
                resetForm();
                break;
            // Tapping the bank spinner before any source is chosen only shows a hint.
            case R.id.bank_name_spinner:
                if (sourceOfLeadSpinner.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), "Please select source of lead first.", Toast.LENGTH_LONG).show();
                }
                break;
            // Tapping the branch spinner clears the copied branch code.
            case R.id.branch_name_spinner:
                branchCodeField.setText("");
                break;
            case R.id.language_spinner:
                if (languageSpinner.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), "Please select language.", Toast.LENGTH_LONG).show();
                }
                showDatePicker(year, month, day);
                break;
        }
    }

    /**
     * A new source shows or hides the free-text field and starts the bank and customer-call
     * requests. A new bank clears branchSpinnerTouched before asking for branches, so the branch
     * spinner skips its next event. A new branch fills the branch code from the shared list.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Each spinner ignores its first selection event, which fires when the listener is attached
        switch (adapterView.getId()) {

            case R.id.source_of_lead_spinner:
                if (sourceSpinnerTouched) {
                    sourceOfLeadField.setVisibility(sourceOfLeadSpinner.getSelectedItem().toString().equalsIgnoreCase("Others") ? View.VISIBLE : View.GONE);
                    loadBranchesForSource();
                    loadCustcallStatus();
                } else {
                    sourceSpinnerTouched = true;
                }
                break;
            case R.id.bank_name_spinner:
                if (bankSpinnerTouched) {
                    branchSpinnerTouched = false;
                    loadBranchesForBank();
                } else {
                    bankSpinnerTouched = true;
                }
                break;
            case R.id.branch_name_spinner:
                if (branchSpinnerTouched) {
                    fillBranchCode(branchNameSpinner.getSelectedItem().toString());
                } else {
                    branchSpinnerTouched = true;
                }
                break;

            // The language flag only flips between true and false on each event; no other state
            // changes.
            case R.id.language_spinner:
                if (languageSpinnerTouched) {
                    languageSpinnerTouched = false;
                } else {
                    languageSpinnerTouched = true;
                }
                break;
        }
    }

    /**
     * Clearing a selection needs no handling; validateForm reads the current selections at submit
     * time.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
