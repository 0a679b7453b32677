/*
 * Runs one page of a six-page meeting form for a single funnel. Each instance inflates the layout
 * named in its arguments, binds one group of fields chosen by its page number, and fills them from
 * the session's FunnelData and family member list. Pages read each other's views through
 * FormRegistry.pages, indexed by page number, so validation and submission from any page gather
 * values from all six. Spinner and checkbox listeners store the call-connected and ZCC choices in
 * FunnelData and show or hide the fields that depend on them; those stored values then decide
 * whether the lead type can be edited and which fields isFormValid requires. The update button
 * validates and builds one parameter map, with placeholder values for empty dates, times and
 * numbers, and sends it to the update service. Family rows are sent one at a time through
 * submitFamilyDetail.
 */
package com.lorlator.myoffice.fragment;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.client.FunnelApiI;
import app.api.client.FunnelApiE;
import app.api.client.FunnelServiceProvider;
import app.config.AppConfig;
import app.model.Appointment;
import app.model.Content;
import app.model.FamilyMember;
import app.model.FunnelData;
import app.model.Lead;
import app.model.Product;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.AppointmentAdapter;
import com.lorlator.myoffice.adapter.HeaderSpinnerAdapter;
import com.lorlator.myoffice.util.CustomDatePickerDialog;
import com.lorlator.myoffice.util.DateUtils;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * There is one instance per form page, and each acts as its own click, checked-change and
 * item-selected listener. Every handler therefore switches on the view id, and ids it does not
 * list do nothing.
 */
public class MeetingFragment extends Fragment implements View.OnClickListener,   CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener{
    TextView appointmentDateView;
    TextView visitingDateView;
    TextView callbackDateView;
    TextView followupDateView;
    TextView appointmentTimeView;
    TextView visitingTimeView;
    TextView callbackTimeView;
    /**
     * Created once with the fragment and read only by showTimePicker for the picker's first hour
     * and minute. The picker therefore opens at the time this fragment was created, not at the
     * time of the tap.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Layout inflated by onCreateView, taken from the LAYOUT_RES_ID argument.
     */
    private int layoutResId;
    private EditText addressField;
    private EditText pinCodeField;
    AppCompatSpinner callReasonSpinner;
    /**
     * Log tag used by the request logging in submitFunnelUpdate.
     */
    private String TAG = "SRD";
    private EditText cityField;
    AppCompatSpinner incomeBandSpinner;
    private TextView lblCallReason;
    /**
     * Chooses which bind method onActivityCreated runs, so only the views of that one group are
     * non-null on this instance; other pages reach them through FormRegistry.pages.
     */
    private int meetingPageNo;

    private EditText soNameField;
    private EditText customerNameField;
    private EditText contactNoField;
    private EditText educationField;
    private EditText preferredLangField;
    private EditText branchCodeField;
    private EditText bankNameField;
    private EditText branchNameField;
    private EditText createdDateField;
    private EditText remarksField;
    private EditText proposalNumberField;
    private TextView conversionTypeLabel;
    private LinearLayout conversionTypeLayout;
    AppCompatSpinner zccStatusSpinner;
    private TextView zccStatusLabel;
    private TextView callbackDateTimeLabel;
    /**
     * Bound only on page 1. getLeadType, updateLeadTypeEnabled and isFormValid all reach it
     * through registry entry 1.
     */
    private AppCompatSpinner leadTypeSpinner;

    /**
     * Six family rows are split across two pages: names and relations are bound on page 2, and
     * ages and working status on page 3 by bindAppointmentFields.
     */
    private EditText name1Field;
    private EditText name2Field;
    private EditText name3Field;
    private EditText name4Field;
    private EditText name5Field;
    private EditText name6Field;

    private EditText age1Field;
    private EditText age2Field;
    private EditText age3Field;
    private EditText age4Field;
    private EditText age5Field;
    private EditText age6Field;

    private AppCompatSpinner relation1Spinner;
    private AppCompatSpinner relation2Spinner;
    private AppCompatSpinner relation3Spinner;
    private AppCompatSpinner relation4Spinner;
    private AppCompatSpinner relation5Spinner;
    private AppCompatSpinner relation6Spinner;

    private AppCompatSpinner working1Spinner;
    private AppCompatSpinner working2Spinner;
    private AppCompatSpinner working3Spinner;
    private AppCompatSpinner working4Spinner;
    private AppCompatSpinner working5Spinner;
    private AppCompatSpinner working6Spinner;
    private AppCompatSpinner planningDoneSpinner;
    private AppCompatSpinner planningFutureSpinner;
    private AppCompatSpinner statusSpinner;
    private AppCompatSpinner conversionTypeSpinner;
    private Button cancelButton;
    private Button updateButton;
    private ImageView imgPrevApptointment;
    AppCompatSpinner callConnectedSpinner;
    /**
     * Session record shared by every page. onItemSelected writes the call-connected and ZCC values
     * into it, and the visibility helpers and validation read them back from here rather than from
     * the spinners.
     */
    FunnelData funnelData;
    SecurePreferences preferenceStore;
    private EditText investmentYearsField;
    private EditText tentativeAmountField;
    /**
     * Kept so that the close icon's click in onClick can cancel the dialog that
     * showPrevAppointments opened.
     */
    private Dialog prevApptDialog;
    RecyclerView prevApptList;
    AppointmentAdapter prevApptAdapter;
    AppCompatSpinner maritalStatusSpinner;
    AppCompatSpinner product1Spinner;
    AppCompatSpinner product2Spinner;
    private EditText premiumField;
    CheckBox redCheckbox;
    CheckBox greenCheckbox;
    CheckBox amberCheckbox;
    /**
     * Static, so all pages share one value. onClick stores which time view the next picker result
     * belongs to, and timeSetListener writes into the registry page that owns that view; an empty
     * or unknown key drops the result.
     */
    static String pendingTimeTarget = "";
    /**
     * Each flag turns true after its spinner's first selection event. onCreate resets both flags,
     * so a recreated fragment again skips that first event.
     */
    private boolean connectedSpinnerPrimed;
    private boolean zccSpinnerPrimed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both arguments are read without a null check, so the fragment must be created with an
        // arguments bundle. Session data is taken before the container check, so funnelData is set
        // even when no view is returned.
        layoutResId = getArguments().getInt("LAYOUT_RES_ID");
        meetingPageNo = getArguments().getInt("SO_MEETING_PAGE_NO");
        funnelData = FunnelApplication.getInstance().getSession();

        // With no parent container no view is inflated, and the fragment has no layout of its own.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(layoutResId, container, false);

        return view;
    }

    /**
     * Copies each product's name in list order, so position i of the result matches
     * products.get(i); an empty list gives an empty list.
     */
    public ArrayList<String> extractNames(ArrayList<Product> products){
        ArrayList<String> names = new ArrayList<>();

        for (int i =0; i< products.size(); i++){
            names.add(products.get(i).getName());
        }
        return names;
    }

    /**
     * Opens at the given year, zero-based month and day, and sends the chosen date to
     * MeetingDateListener, which receives this fragment.
     */
    public void showAppointmentDatePicker(int y, int m, int d) {

        final Calendar c = Calendar.getInstance();

        // Launch Date Picker Dialog
        DatePickerDialog dpd = new CustomDatePickerDialog(getActivity(),
                new MeetingDateListener(this), y, m, d);
        // The minimum is the current instant read when the picker opens, so days before today
        // cannot be chosen.
        dpd.getDatePicker().setMinDate(c.getTimeInMillis());
        dpd.show();
    }

    /**
     * Writes the member's age unless it is "0" after trimming, which leaves the field blank.
     * submitFamilyDetail sends a blank age back as "0", so the round trip keeps "0".
     */
    public void fillEditText(EditText editText, FamilyMember familyMember){
        if (!familyMember.getAge().trim().equalsIgnoreCase("0"))
            editText.setText(familyMember.getAge());
    }

    /**
     * Maps a stored relation code to its spinner label: "1" Myself, "2" Father, "3" Mother, "4"
     * Spouse, "5" Child. Any other code leaves x at -1, and no label is chosen from the code; a
     * null code would throw in the string switch.
     */
    public void selectRelation(AppCompatSpinner spinner, FamilyMember familyDetail){

        ArrayList<Content> relations = AppConfig.moduleCache.get("rddlrelation");

        String relationCode = familyDetail.getRelationCode();
        int x = -1;
        switch (relationCode) {
            case "1":
                x = 0;
                break;
            case "2":
                x = 1;
                break;
            case "3":
                x = 2;
                break;
            case "4":
                x = 3;
                break;
            case "5":
                x = 4;
                break;
        }

        String relationship = "";
        switch (x) {
            case 0:
                relationship = "Myself";
                break;
            case 1:
                relationship = "Father";
                break;
            case 2:
                relationship = "Mother";
                break;
            case 3:
                relationship = "Spouse";
                break;
            case 4:
                relationship = "Child";
                break;
        }

        if (x != -1)
            selectSpinnerItem(spinner, relationship);
        selectSpinnerItem(spinner, "");
    }

    public void selectSpinnerItem(AppCompatSpinner spinner, String item) {

        int index = -1;

        // The spinner must hold a HeaderSpinnerAdapter, or this cast throws ClassCastException.
        HeaderSpinnerAdapter headerSpinnerAdapter = (HeaderSpinnerAdapter) spinner.getAdapter();

        // Items are read from the wrapped adapter, not the header adapter, and the loop stops one
        // short of the header adapter's count.
        for (int i = 0; i < headerSpinnerAdapter.getCount() - 1; i++) {

            // The comparison ignores case and trims only the list item, so a label with stray
            // spaces will not match. The first match wins, and a null label throws.
            if (item.equalsIgnoreCase(headerSpinnerAdapter.getWrappedAdapter().getItem(i).toString().trim()))
            {
                index = i;
                break;
            }

        }

        // position 0 of the header adapter is the "nothing selected" row
        if (index != -1)
            spinner.setSelection(index + 1);
    }
    /**
     * Wraps a plain string adapter in HeaderSpinnerAdapter with the nothing-selected row layout,
     * so spinners filled here work with the offset of one that selectSpinnerItem applies.
     */
    public void setSpinnerItems(AppCompatSpinner spinner, ArrayList<String> items){
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.funnel_spinner_item, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        HeaderSpinnerAdapter headerAdapter = new HeaderSpinnerAdapter(
                adapter, R.layout.spinner_row_nothing_selected, getActivity());
        spinner.setAdapter(headerAdapter);
    }

    /**
     * Builds a dialog listing the given appointments in a vertical RecyclerView.
     */
    public void showPrevAppointments(List<Appointment> appointments){

        View llAppointments = getActivity().getLayoutInflater().inflate(R.layout.dialog_appoinments, null);
        prevApptList = (RecyclerView)llAppointments.findViewById(R.id.recyclerViewPrevAppt);
        prevApptList.setLayoutManager(new LinearLayoutManager(getContext()));

        prevApptAdapter = new AppointmentAdapter(getActivity(), appointments);
        prevApptList.setAdapter(prevApptAdapter);
        ImageView imgClose =(ImageView)llAppointments.findViewById(R.id.imageView_close);

        // The close icon routes to this fragment's onClick, which cancels prevApptDialog, so that
        // field must hold this dialog.
        imgClose.setOnClickListener(this);
        prevApptDialog = UiUtils.showFullWidthDialog(getActivity(), llAppointments, false);

    }

    /**
     * Reverses the mapping in selectRelation: for example "Spouse" gives "4". Matching is
     * case-sensitive, and any other label gives "", which submitFamilyDetail treats as a missing
     * relation.
     */
    public String relationToCode(String relationship){

        int x = -1;
        switch (relationship) {
            case "Myself":
                x = 0;
                break;
            case "Father":
                x = 1;
                break;
            case "Mother":
                x = 2;
                break;
            case "Spouse":
                x = 3;
                break;
            case "Child":
                x = 4;
                break;
        }

        String relationCode = "";
        switch (x) {
            case 0:
                relationCode = "1";
                break;
            case 1:
                relationCode = "2";
                break;
            case 2:
                relationCode = "3";
                break;
            case 3:
                relationCode = "4";
                break;
            case 4:
                relationCode = "5";
                break;
        }

        return relationCode;

    }

    /**
     * Opened from the callback date view. Like the appointment picker it blocks days before today,
     * but its result goes to CallbackDateListener.
     */
    public void showVisitingDatePicker(int y, int m, int d) {

        final Calendar c = Calendar.getInstance();

        // Launch Date Picker Dialog
        DatePickerDialog dpd = new CustomDatePickerDialog(getActivity(),
                new CallbackDateListener(this), y, m, d);
        dpd.getDatePicker().setMinDate(c.getTimeInMillis());
        dpd.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getActivity().findViewById(R.id.txt_funnel_id)).setText(getString(R.string.funnel_id_with_id, funnelData.getFunnelId()));
        // Binding happens here, after the page's view is attached, because the bind methods look
        // views up through the activity. Page 0 binds call details, 1 lead type and propensity, 2
        // family names and appointment date, 3 ages, working status, investment and appointment
        // time, 4 visiting details and products, and 5 status and conversion. Any other number
        // binds nothing.
        switch (meetingPageNo) {

            case 0:
                bindCallFields();

                break;
            case 1:
                bindLeadFields();

                break;
            case 2:
                bindFamilyFields();

                break;
            case 3:
                bindAppointmentFields();
                break;
            case 4:
                bindVisitingFields();
                break;
            case 5:
                bindConversionFields();
                break;
        }

    }

    /**
     * Fills names and relations for the first six members in list order; a seventh or later member
     * has no row and falls through the switch.
     */
    private void bindFamilyDetailFields(){

        ArrayList<FamilyMember> familyDetails = FunnelApplication.getInstance().getCustomers();

        for (int i = 0; i < familyDetails.size(); i++){

            switch (i){
                case 0:
                    fillNameField(name1Field, familyDetails.get(i));
                    selectRelation(relation1Spinner, familyDetails.get(i));
                    break;
                case 1:
                    fillNameField(name2Field, familyDetails.get(i));
                    selectRelation(relation2Spinner, familyDetails.get(i));
                    break;
                case 2:
                    fillNameField(name3Field, familyDetails.get(i));
                    selectRelation(relation3Spinner, familyDetails.get(i));
                    break;
                case 3:
                    fillNameField(name4Field, familyDetails.get(i));
                    selectRelation(relation4Spinner, familyDetails.get(i));
                    break;
                case 4:
                    fillNameField(name5Field, familyDetails.get(i));
                    selectRelation(relation5Spinner, familyDetails.get(i));
                    break;
                case 5:
                    fillNameField(name6Field, familyDetails.get(i));
                    selectRelation(relation6Spinner, familyDetails.get(i));
                    break;

            }
        }
    }

    // True when the entered appointment date (or, on the same date, the time) differs from the saved one
    final boolean isAppointmentChanged() {
        // The date comes from registry page 2 and the time from page 3, so both pages must be
        // bound before this runs.
        int length = FormRegistry.pages.get(2).appointmentDateView.getText().toString().length();
        String defaultDate = "1/1/1900";
        String enteredDate;
        if (length > 0) {
            enteredDate = FormRegistry.pages.get(2).appointmentDateView.getText().toString();
        } else {
            enteredDate = "1/1/1900";
        }
        // Only the part of the saved value before the first space is kept and parsed as
        // MM/dd/yyyy, while the entered text is parsed as dd-MM-yyyy. Both patterns must match how
        // FunnelData and the date view hold their dates.
        String savedDate = funnelData.getAppointmentDate().length() > 0 ? funnelData.getAppointmentDate().split(" ")[0] : defaultDate;
        try {
            Log.e("dateInApp ", "" + enteredDate);
            Log.e("dateInApp ", "" + enteredDate);
            Date saved = new SimpleDateFormat("MM/dd/yyyy").parse(savedDate);
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            Date entered = format.parse(enteredDate);
            System.out.println(format.format(entered));
            // A date moved either earlier or later counts as a change, and only an equal date goes
            // on to the time comparison.
            if (saved.compareTo(entered) > 0) {
                return true;
            }
            if (saved.compareTo(entered) < 0) {
                return true;
            }
            return saved.compareTo(entered) == 0 && isAppointmentTimeChanged();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A blank time view counts as "00:00". It is compared, ignoring case, with the saved time cut
     * to hour and minute by DateUtils.trimToHourMinute.
     */
    private boolean isAppointmentTimeChanged() {
        return !(FormRegistry.pages.get(3).appointmentTimeView.getText().toString().trim().length() > 0 ? FormRegistry.pages.get(3).appointmentTimeView.getText().toString() : "00:00")
                .equalsIgnoreCase(DateUtils.trimToHourMinute(funnelData.getAppointmentTime()));
    }

    /**
     * Blank or whitespace-only names are not written, so the field keeps whatever text it already
     * held.
     */
    public void fillNameField(EditText editText, FamilyMember familyMember){
        if (!familyMember.getName().trim().equalsIgnoreCase(""))
            editText.setText(familyMember.getName());
    }
    /**
     * A stored working code of "1" selects Yes and "2" selects No. Any other code leaves position
     * at -1 and passes an empty label to selectSpinnerItem.
     */
    public void setYesNoSpinner(AppCompatSpinner spinner, String code){
        int position = -1;
        switch(code){
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
        }
        String answer = "";
        switch(position){
            case 0:
                answer = "Yes";
                break;
            case 1:
                answer = "No";
                break;
        }

        selectSpinnerItem (spinner, answer);
    }
    /**
     * Reverses setYesNoSpinner with case-sensitive matching: "Yes" gives "1", "No" gives "2", and
     * anything else gives "", which submitFamilyDetail rejects as a missing working status.
     */
    public String yesNoToCode(String yesNo){
        int position = -1;
        switch(yesNo){
            case "Yes":
                position = 0;
                break;
            case "No":
                position = 1;
                break;
        }

        String answer = "";
        switch (position){
            case 0:
                answer = "1";
                break;
            case 1:
                answer = "2";
                break;
        }

        return answer;
    }
    /**
     * Next follow-up date picker. Past dates are blocked, and the result goes to
     * FollowupDateSetListener.
     */
    public void showFollowupDatePicker(int y, int m, int d) {

        final Calendar c = Calendar.getInstance();

        // Launch Date Picker Dialog
        DatePickerDialog dpd = new CustomDatePickerDialog(getActivity(),
                new FollowupDateSetListener(this), y, m, d);
        dpd.getDatePicker().setMinDate(c.getTimeInMillis());
        dpd.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences are opened here, before any bind or submit reads the "UserName" and "id"
        // keys from them.
        preferenceStore = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        // Both flags are reset on each creation so the first selection event after binding is
        // skipped again.
        connectedSpinnerPrimed = false;
        zccSpinnerPrimed = false;
    }

    /**
     * Visiting date picker. No minimum date is set here, so past dates can be chosen; the result
     * goes to VisitingDateSetListener.
     */
    public void showDatePicker(int y, int m, int d) {

        final Calendar c = Calendar.getInstance();

        // Launch Date Picker Dialog
        DatePickerDialog dpd = new CustomDatePickerDialog(getActivity(),
                new VisitingDateSetListener(this), y, m, d);


        dpd.show();
    }

    /**
     * Keeps exactly one box checked: "0" leaves only red checked, "1" only amber, and "2" only
     * green. An unknown value returns before touching green and leaves red and amber as they were.
     */
    public void setPropensityCheckbox(String propensity){
        int numericCheck = -1;

        switch(propensity){
            case "0":
                numericCheck = 0;
                break;
            case "1":
                numericCheck = 1;
                break;
            case "2":
                numericCheck = 2;
                break;
        }

        switch (numericCheck){
            case 0:
                redCheckbox.setChecked(true);
                amberCheckbox.setChecked(false);
                break;
            case 1:
                redCheckbox.setChecked(false);
                amberCheckbox.setChecked(true);
                break;
            case 2:
                redCheckbox.setChecked(false);
                amberCheckbox.setChecked(false);
                break;
        }

        if (numericCheck == -1)
            return;

        // Green follows the same code as red and amber, checked only for "2".
        greenCheckbox.setChecked(numericCheck == 2);
    }
    /**
     * Colors the last two characters of the label red and leaves the rest as it was. The label
     * text needs at least two characters, or the negative span start throws. The id is searched
     * across the whole activity, so its page must be attached.
     */
    public void highlightRequiredLabel(int id){

        TextView textView = (TextView)getActivity().findViewById(id);
        SpannableString ss = new SpannableString(textView.getText());
        ss.setSpan(new ForegroundColorSpan(Color.RED), textView.getText().length()-2, textView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);

    }

    /**
     * Reads page 1's boxes no matter which page calls it. The checks run red, then amber, then
     * green, so the first checked box wins; with none checked the result is "", which isFormValid
     * rejects when the status is Converted.
     */
    public String getConversionPropensity(){
        if (FormRegistry.pages.get(1).redCheckbox.isChecked())
            return "0";
        else if (FormRegistry.pages.get(1).amberCheckbox.isChecked())
            return "1";
        else if (FormRegistry.pages.get(1).greenCheckbox.isChecked())
            return "2";
        else
            return "";
    }

    /**
     * Sends one family row, chosen by index 0 to 5, with its name and relation taken from page 2
     * and its age and working status from page 3. An index of 6 or more sends nothing and leaves
     * the form.
     */
    public void submitFamilyDetail(final int index){

        FragmentActivity fa = getActivity();
        final Map<String, String> params = new HashMap<String, String>();
        String name = "", relation = "", working = "", age = "0", id = "";

        if (index < 6) {

            // An index past the loaded members sends id "0". Otherwise the id of the loaded member
            // at that index is sent.
            id = "0";


            if ((index < FunnelApplication.getInstance().getCustomers().size())){
                id = FunnelApplication.getInstance().getCustomers().get(index).getId();
            }

            params.put("FamilyDetails_ID", id);
            params.put("FunnelId", funnelData.getFunnelId());

            switch (index){
                case 0:

                    name = FormRegistry.pages.get(2).name1Field.getText().toString();

                    relation = FormRegistry.pages.get(2).relation1Spinner.getSelectedItem() != null ?
                            relationToCode(FormRegistry.pages.get(2).relation1Spinner.getSelectedItem().toString()) : "";

                    // A blank age is sent as "0", which fillEditText hides again on the next load.
                    age = FormRegistry.pages.get(3).age1Field.getText().toString().equalsIgnoreCase("") ?
                            "0" : FormRegistry.pages.get(3).age1Field.getText().toString();

                    working = FormRegistry.pages.get(3).working1Spinner.getSelectedItem() == null ? "" :
                            yesNoToCode(FormRegistry.pages.get(3).working1Spinner.getSelectedItem().toString());

                    break;
                case 1:

                    name = FormRegistry.pages.get(2).name2Field.getText().toString();

                    relation = FormRegistry.pages.get(2).relation2Spinner.getSelectedItem() != null ?
                            relationToCode(FormRegistry.pages.get(2).relation2Spinner.getSelectedItem().toString()) : "";

                    age = FormRegistry.pages.get(3).age2Field.getText().toString().equalsIgnoreCase("") ?
                            "0" : FormRegistry.pages.get(3).age2Field.getText().toString();

                    working = FormRegistry.pages.get(3).working2Spinner.getSelectedItem() == null ? "" :
                            yesNoToCode(FormRegistry.pages.get(3).working2Spinner.getSelectedItem().toString());

                    break;
                case 2:

                    name = FormRegistry.pages.get(2).name3Field.getText().toString();

                    relation = FormRegistry.pages.get(2).relation3Spinner.getSelectedItem() != null ?
                            relationToCode(FormRegistry.pages.get(2).relation3Spinner.getSelectedItem().toString()) : "";

                    age = FormRegistry.pages.get(3).age3Field.getText().toString().equalsIgnoreCase("") ?
                            "0" : FormRegistry.pages.get(3).age3Field.getText().toString();

                    working = FormRegistry.pages.get(3).working3Spinner.getSelectedItem() == null ? "" :
                            yesNoToCode(FormRegistry.pages.get(3).working3Spinner.getSelectedItem().toString());

                    break;
                case 3:

                    name = FormRegistry.pages.get(2).name4Field.getText().toString();

                    relation = FormRegistry.pages.get(2).relation4Spinner.getSelectedItem() != null ?
                            relationToCode(FormRegistry.pages.get(2).relation4Spinner.getSelectedItem().toString()) : "";

                    age = FormRegistry.pages.get(3).age4Field.getText().toString().equalsIgnoreCase("") ?
                            "0" : FormRegistry.pages.get(3).age4Field.getText().toString();

                    working = FormRegistry.pages.get(3).working4Spinner.getSelectedItem() == null ? "" :
                            yesNoToCode(FormRegistry.pages.get(3).working4Spinner.getSelectedItem().toString());

                    break;
                case 4:

                    name = FormRegistry.pages.get(2).name5Field.getText().toString();

                    relation = FormRegistry.pages.get(2).relation5Spinner.getSelectedItem() != null ?
                            relationToCode(FormRegistry.pages.get(2).relation5Spinner.getSelectedItem().toString()) : "";

                    age = FormRegistry.pages.get(3).age5Field.getText().toString().equalsIgnoreCase("") ?
                            "0" : FormRegistry.pages.get(3).age5Field.getText().toString();

                    working = FormRegistry.pages.get(3).working5Spinner.getSelectedItem() == null ? "" :
                            yesNoToCode(FormRegistry.pages.get(3).working5Spinner.getSelectedItem().toString());

                    break;
                case 5:

                    name = FormRegistry.pages.get(2).name6Field.getText().toString();

                    relation = FormRegistry.pages.get(2).relation6Spinner.getSelectedItem() != null ?
                            relationToCode(FormRegistry.pages.get(2).relation6Spinner.getSelectedItem().toString()) : "";

                    age = FormRegistry.pages.get(3).age6Field.getText().toString().equalsIgnoreCase("") ?
                            "0" : FormRegistry.pages.get(3).age6Field.getText().toString();

                    working = FormRegistry.pages.get(3).working6Spinner.getSelectedItem() == null ? "" :
                            yesNoToCode(FormRegistry.pages.get(3).working6Spinner.getSelectedItem().toString());

                    break;


            }

            // If the name, relation or working status is missing, the row is not sent and the form
            // is closed. Age alone may be blank.
            if (name.trim().equalsIgnoreCase("") ||
                    relation.trim().equalsIgnoreCase("") ||
                    working.trim().equalsIgnoreCase(""))
            {
                navigateBack();
                return;
            }

            params.put("Name", name);
            params.put("Relation", relation);
            params.put("Age", age);
            params.put("Working", working);
            // The creator is the id stored in preferences, or empty when that key is absent.
            params.put("CreatedBy", preferenceStore.getString("id", ""));

            try {
            if (UiUtils.isNetworkAvailable(fa)){

                // The request is handed to DataLoadCallback together with this row's index and the
                // activity.
                FunnelApiE.getFunnelApiE().insertFamilyDetail(params, new DataLoadCallback(this, index, fa));

            }else{
                // Without a network connection the row is not sent and the form stays open.
                UiUtils.showOkDialog(getActivity(),"Network is not connected. Please try again","Error" );
            }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            navigateBack();
        }
    }

    /**
     * When the call is connected and the ZCC choice is "Not Interested", the lead type is forced
     * to "Not Interested"; updateLeadTypeEnabled disables the lead type spinner in that same
     * state. Otherwise page 1's selection is used, or the saved lead type when nothing is
     * selected.
     */
    public String getLeadType(){
        if (FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem() !=null){
            if (FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem().toString().equalsIgnoreCase("Yes")){
                // The zcc status field is only applicable if the call is connected.
                if (FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem() !=null){
                    if (FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem().toString().equalsIgnoreCase("Not Interested")){
                        return "Not Interested";
                    }
                }
            }
        }

        return FormRegistry.pages.get(1).leadTypeSpinner.getSelectedItem() != null ?
                FormRegistry.pages.get(1).leadTypeSpinner.getSelectedItem().toString() : this.funnelData.getLeadType();
    }


    public void bindVisitingFields() {
        visitingDateView = (TextView) getActivity().findViewById(R.id.etxt_visiting_date);
        visitingTimeView = (TextView) getActivity().findViewById(R.id.etxt_visiting_time);

        premiumField = (EditText) getActivity().findViewById(R.id.etxt_premium_expected);

        product1Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.product1_spinner);
        product2Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.product2_spinner);
        // Both product spinners list the names from getReports in the same order and are then set
        // to the saved products by name; a saved name not in the list leaves the spinner
        // unselected.
        setSpinnerItems(product1Spinner, extractNames( FunnelApplication.getInstance().getReports()));
        setSpinnerItems(product2Spinner, extractNames( FunnelApplication.getInstance().getReports()));

        // Saved dates are converted by convertSlashDate for display and times are cut to hour and
        // minute. submitFunnelUpdate converts the shown date back with swapDayMonth.
        visitingDateView.setText(DateUtils.convertSlashDate(funnelData.getVisitingDate()));
        visitingTimeView.setText(DateUtils.trimToHourMinute(funnelData.getVisitingTime()));
        premiumField.setText(funnelData.getPremiumExpected());

        selectSpinnerItem(product1Spinner, funnelData.getProduct1());
        selectSpinnerItem(product2Spinner, funnelData.getProduct2());

        visitingDateView.setOnClickListener(this);
        visitingTimeView.setOnClickListener(this);

    }
    public void bindAppointmentFields() {

        age1Field = (EditText) getActivity().findViewById(R.id.etxt_age1);

        age2Field = (EditText) getActivity().findViewById(R.id.etxt_age2);

        age3Field = (EditText) getActivity().findViewById(R.id.etxt_age3);

        age4Field = (EditText) getActivity().findViewById(R.id.etxt_age4);

        age5Field = (EditText) getActivity().findViewById(R.id.etxt_age5);

        age6Field = (EditText) getActivity().findViewById(R.id.etxt_age6);

        investmentYearsField = (EditText) getActivity().findViewById(R.id.etxt_tentative_investment_years);
        tentativeAmountField = (EditText) getActivity().findViewById(R.id.etxt_tentive_amount);
        appointmentTimeView = (TextView)getActivity().findViewById(R.id.etxt_time);

        working1Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.working1_spinner);
        working2Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.working2_spinner);
        working3Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.working3_spinner);
        working4Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.working4_spinner);
        working5Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.working5_spinner);
        working6Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.working6_spinner);

        // The working spinners must have their lists before populateFamilySpinners selects Yes or
        // No by label.
        UiUtils.populateSpinner(working1Spinner, AppConfig.moduleCache.get("rddlworking"), getActivity());
        UiUtils.populateSpinner(working2Spinner, AppConfig.moduleCache.get("rddlworking"), getActivity());
        UiUtils.populateSpinner(working3Spinner, AppConfig.moduleCache.get("rddlworking"), getActivity());
        UiUtils.populateSpinner(working4Spinner, AppConfig.moduleCache.get("rddlworking"), getActivity());
        UiUtils.populateSpinner(working5Spinner, AppConfig.moduleCache.get("rddlworking"), getActivity());
        UiUtils.populateSpinner(working6Spinner, AppConfig.moduleCache.get("rddlworking"), getActivity());

        investmentYearsField.setText(funnelData.getTentativeInvestmentYears());
        tentativeAmountField.setText(funnelData.getTentativeAmount());

        // The time is shown only when page 2's appointment date is non-empty, so page 2 must be
        // bound before this page.
        appointmentTimeView.setText( FormRegistry.pages.get(2).appointmentDateView.getText().toString().isEmpty()?"":DateUtils.trimToHourMinute(funnelData.getAppointmentTime()));

        populateFamilySpinners();

        appointmentTimeView.setOnClickListener(this);

    }
    public void bindCallFields() {
        lblCallReason = (TextView) getActivity().findViewById(R.id.customer_call_reason_txt);
        zccStatusLabel = (TextView) getActivity().findViewById(R.id.zcc_status);
        callbackDateTimeLabel = (TextView) getActivity().findViewById(R.id.etxt_callback_date_and_time);
        callbackDateView = (TextView) getActivity().findViewById(R.id.etxt_callback_date);
        callbackTimeView = (TextView) getActivity().findViewById(R.id.etxt_callback_time);
        callReasonSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.customer_call_reason_spinner);
        zccStatusSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.zcc_status_spinner);
        bankNameField = (EditText) getActivity().findViewById(R.id.etxt_bank_name);
        branchNameField = (EditText) getActivity().findViewById(R.id.etxt_branch_name);
        branchCodeField = (EditText) getActivity().findViewById(R.id.etxt_branch_code);
        createdDateField = (EditText) getActivity().findViewById(R.id.etxt_created_date);
        soNameField = (EditText) getActivity().findViewById(R.id.etxt_so_name);
        customerNameField = (EditText) getActivity().findViewById(R.id.etxt_customer_name);
        contactNoField = (EditText) getActivity().findViewById(R.id.etxt_contact_no);
        educationField = (EditText) getActivity().findViewById(R.id.etxt_education);
        preferredLangField = (EditText) getActivity().findViewById(R.id.etxt_prefered_lang);
        addressField = (EditText) getActivity().findViewById(R.id.etxt_address);
        cityField = (EditText) getActivity().findViewById(R.id.etxt_city);
        pinCodeField = (EditText) getActivity().findViewById(R.id.etxt_pin_code);
        maritalStatusSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.marital_status_spinner);
        callConnectedSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.customer_call_connected_spinner);
        incomeBandSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.income_band_spinner);

        UiUtils.populateSpinner(maritalStatusSpinner, AppConfig.moduleCache.get("rddlMaritalStatus"), getActivity());
        UiUtils.populateSpinner(callConnectedSpinner, AppConfig.moduleCache.get("rddlCustcallConnected"), getActivity());
        UiUtils.populateSpinner(callReasonSpinner, AppConfig.moduleCache.get("rddlcallNotConnected_Reason"), getActivity());
        UiUtils.populateSpinner(incomeBandSpinner, AppConfig.moduleCache.get("rddlIncomeband"), getActivity());
        UiUtils.populateSpinner(zccStatusSpinner, AppConfig.moduleCache.get("rddlZccSupport"), getActivity());

        // The three labels get their red ending before visibility is decided, so a hidden label
        // already carries it when it is shown.
        this.highlightRequiredLabel(R.id.customer_call_reason_txt);
        this.highlightRequiredLabel(R.id.zcc_status);
        this.highlightRequiredLabel(R.id.etxt_callback_date_and_time);

        bankNameField.setText(funnelData.getBankName());
        branchNameField.setText(funnelData.getBranchName());
        branchCodeField.setText(funnelData.getBranchCode());
        createdDateField.setText(funnelData.getCreatedDate());
        // The SO name comes from the "UserName" preference, not from the funnel record.
        String name = preferenceStore.getString("UserName", "");
        soNameField.setText(name);
        customerNameField.setText(funnelData.getCustomerName());
        contactNoField.setText(funnelData.getContactNo());
        educationField.setText(funnelData.getEducation());
        preferredLangField.setText(funnelData.getPreferredLang());
        addressField.setText(funnelData.getAddress());
        cityField.setText(funnelData.getCity());
        pinCodeField.setText(funnelData.getPinCode());

        // Marital status, call-connected and income band are set from saved labels. The ZCC and
        // reason spinners are set by the visibility helpers below, which read funnelData.
        selectSpinnerItem(maritalStatusSpinner, funnelData.getMaritalStatus());
        selectSpinnerItem(callConnectedSpinner, funnelData.getCustomerCallConnected());
        selectSpinnerItem(incomeBandSpinner, funnelData.getIncomeBand());

        // updateZccVisibility also fills or clears the callback views, so those views must be
        // bound above before it runs.
        updateCallReasonVisibility();
        updateZccVisibility();

        callbackDateView.setOnClickListener(this);
        callbackTimeView.setOnClickListener(this);

        // Listeners are attached after the first selections are made; the primed flags skip the
        // first event each spinner reports.
        callConnectedSpinner.setOnItemSelectedListener(this);
        zccStatusSpinner.setOnItemSelectedListener(this);


    }

    public void bindConversionFields() {

        Log.d("SRD", "1");
        proposalNumberField = (EditText) getActivity().findViewById(R.id.etxt_praposal_number);
        followupDateView = (TextView) getActivity().findViewById(R.id.etxt_next_followup_date);
        conversionTypeLabel = (TextView) getActivity().findViewById(R.id.lblCoversionType);
        conversionTypeLayout = (LinearLayout) getActivity().findViewById(R.id.llConversionType);

        statusSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.status_spinner);
        conversionTypeSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.conversionTypeSpinner);
        updateButton = (Button) getActivity().findViewById(R.id.btnUpdate);

        cancelButton = (Button) getActivity().findViewById(R.id.btnCancel);

        UiUtils.populateSpinner(statusSpinner, AppConfig.moduleCache.get("rddlStatusProduct"), getActivity());
        UiUtils.populateSpinner(conversionTypeSpinner, AppConfig.moduleCache.get("rddlConversionStatus"), getActivity());

        followupDateView.setOnClickListener(this);
        // Status changes show or hide the conversion type block in onItemSelected.
        statusSpinner.setOnItemSelectedListener(this);
        conversionTypeSpinner.setOnItemSelectedListener(this);
        updateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        proposalNumberField.setText(funnelData.getProposalNumber());
        followupDateView.setText(DateUtils.convertSlashDate(funnelData.getNextFollowupDate()));

        selectSpinnerItem(statusSpinner, funnelData.getStatus());
        selectSpinnerItem(conversionTypeSpinner, funnelData.getConversionStatus());


        // A funnel already Converted or Rejected has its status and conversion type locked.
        // onClick also refuses the update button for these two saved statuses.
        if (funnelData.getStatus().equalsIgnoreCase("Converted") || funnelData.getStatus().equalsIgnoreCase("Rejected")) {
            conversionTypeSpinner.setEnabled(false);
            statusSpinner.setEnabled(false);
        }

    }

    public void bindFamilyFields() {

        name1Field = (EditText) getActivity().findViewById(R.id.etxt_name1);
        name2Field = (EditText) getActivity().findViewById(R.id.etxt_name2);
        name3Field = (EditText) getActivity().findViewById(R.id.etxt_name3);
        name4Field = (EditText) getActivity().findViewById(R.id.etxt_name4);
        name5Field = (EditText) getActivity().findViewById(R.id.etxt_name5);
        name6Field = (EditText) getActivity().findViewById(R.id.etxt_name6);
        appointmentDateView = (TextView) getActivity().findViewById(R.id.so_meeting_appoinment_date);
        imgPrevApptointment = (ImageView) getActivity().findViewById(R.id.imgPrevAppDate);

        relation1Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.rel1_spinner);
        relation2Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.rel2_spinner);
        relation3Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.rel3_spinner);
        relation4Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.rel4_spinner);
        relation5Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.rel5_spinner);
        relation6Spinner = (AppCompatSpinner) getActivity().findViewById(R.id.rel6_spinner);
        planningDoneSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.finacial_planning_done_for_spinner);
        planningFutureSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.finacial_planning_in_future_for_spinner);

        UiUtils.populateSpinner(relation1Spinner, AppConfig.moduleCache.get("rddlrelation"), getActivity());
        UiUtils.populateSpinner(relation2Spinner, AppConfig.moduleCache.get("rddlrelation"), getActivity());
        UiUtils.populateSpinner(relation3Spinner, AppConfig.moduleCache.get("rddlrelation"), getActivity());
        UiUtils.populateSpinner(relation4Spinner, AppConfig.moduleCache.get("rddlrelation"), getActivity());
        UiUtils.populateSpinner(relation5Spinner, AppConfig.moduleCache.get("rddlrelation"), getActivity());
        UiUtils.populateSpinner(relation6Spinner, AppConfig.moduleCache.get("rddlrelation"), getActivity());

        imgPrevApptointment.setOnClickListener(this);
        appointmentDateView.setOnClickListener(this);
        // The saved appointment date goes through convertSlashDate; isAppointmentChanged later
        // parses this view's text as dd-MM-yyyy.
        appointmentDateView.setText(DateUtils.convertSlashDate(funnelData.getAppointmentDate()));

        UiUtils.populateSpinner(planningDoneSpinner, AppConfig.moduleCache.get("rddlFinnancialPlanning"), getActivity());
        UiUtils.populateSpinner(planningFutureSpinner, AppConfig.moduleCache.get("rddlFinanPlanninginFuture"), getActivity());

        // Relations are set last, after all six relation spinners have lists, because
        // selectRelation matches by label.
        bindFamilyDetailFields();

    }

    public void bindLeadFields() {
        remarksField = (EditText) getActivity().findViewById(R.id.etxt_observation_remark);
        leadTypeSpinner = (AppCompatSpinner) getActivity().findViewById(R.id.lead_type_spinner);
        redCheckbox = (CheckBox) getActivity().findViewById(R.id.redCheckbox);
        amberCheckbox = (CheckBox) getActivity().findViewById(R.id.amberCheckbox);
        greenCheckbox = (CheckBox) getActivity().findViewById(R.id.greenCheckbox);

        UiUtils.populateSpinner(leadTypeSpinner, AppConfig.moduleCache.get("rddlLeadStatus"), getActivity());

        // The saved lead type is selected by label. updateLeadTypeEnabled then reaches this
        // spinner through registry entry 1, so this page must already be registered there.
        selectSpinnerItem(leadTypeSpinner, funnelData.getLeadType());
        Log.d("SRD", "");
        remarksField.setText(funnelData.getRemarks());

        updateLeadTypeEnabled();


        // Listeners are attached before the saved propensity is applied, so the setChecked calls
        // inside setPropensityCheckbox pass through onCheckedChanged. That handler reapplies the
        // same code, so the result does not change.
        redCheckbox.setOnCheckedChangeListener(this);
        amberCheckbox.setOnCheckedChangeListener(this);
        greenCheckbox.setOnCheckedChangeListener(this);

        setPropensityCheckbox(funnelData.getPropensity());



    }

    /**
     * Reads funnelData rather than the spinners, so it reflects values stored by onItemSelected. A
     * "Yes" call with a ZCC of "Not Interested" (trimmed, any case) disables page 1's lead type
     * spinner; any other combination enables it.
     */
    private void updateLeadTypeEnabled(){
        if (funnelData.getCustomerCallConnected().equalsIgnoreCase("Yes") && funnelData.getZccStatus().trim().equalsIgnoreCase("Not Interested")){
            Log.d("SRD", "IF ZCC setLeadTypeSpinnerEnabled:"  + funnelData.getZccStatus().toString());
            FormRegistry.pages.get(1).leadTypeSpinner.setEnabled(false);

        }else{
            Log.d("SRD", "ELSE ZCC setLeadTypeSpinnerEnabled:"  + funnelData.getZccStatus().toString());
            FormRegistry.pages.get(1).leadTypeSpinner.setEnabled(true);
        }
    }
    /**
     * Runs the checks in a fixed order and stops at the first failure, showing a long toast for
     * the missing field; it returns true only when all checks pass. The call checks are skipped
     * when call-connected has no selection, but the conversion checks still run.
     */
    public  boolean isFormValid(){

        Log.d("SRD", "IF ZCC Status isValidDataOnUpdateTap:" + funnelData.getZccStatus().toString());
        if (FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem() != null){
            if (FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem().toString().equalsIgnoreCase("Yes")) {
                // The zcc status field is only applicable if the call is connected.
                if (funnelData.getZccStatus().toString().equalsIgnoreCase("Select") || FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.please_select_zcc_req_error), Toast.LENGTH_LONG).show();
                    return false;
                }
            }else if (FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem().toString().equalsIgnoreCase("No")){
                if (FormRegistry.pages.get(0).callReasonSpinner.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.please_enter_customer_call_not_connected_reason), Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }


        // Callback Validation
        if (FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem() !=null){
            // Arriving here with "Yes" means the first block found a ZCC selection, so the
            // getSelectedItem calls below are non-null.
            if (FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem().toString().equalsIgnoreCase("Yes")){
                // The zcc status field is only applicable if the call is connected.
                if (FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("Call Back")){
                    // Callback date and time are required if call back is selected.
                    if (FormRegistry.pages.get(0).callbackDateView.getText().toString().isEmpty() ||
                            FormRegistry.pages.get(0).callbackTimeView.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.please_select_callback_date_and_time), Toast.LENGTH_LONG).show();
                        return false;
                    }
                }else if (FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("Appointment Schedule")){
            // Appointment schedule date and time are required if appointment schedule is selected.
                    if (FormRegistry.pages.get(2).appointmentDateView.getText().toString().isEmpty() ||
                            FormRegistry.pages.get(3).appointmentTimeView.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.please_select_date_and_time_to_scedule_appointment), Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
                // Every other ZCC choice, including Appointment Schedule, requires a lead type.
                if (!FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("Not Interested")
                        && !FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("Call Back")){
                    // Lead type is required if the call was connected, unless the customer is not interested or asked for a call back
                    if (FormRegistry.pages.get(1).leadTypeSpinner.getSelectedItem() == null) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.please_select_lead_type), Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }

        }

        // Conversion Validation
        if (FormRegistry.pages.get(5).statusSpinner.getSelectedItem() != null  && FormRegistry.pages.get(5).statusSpinner.getSelectedItem().toString().equalsIgnoreCase("Converted")) {
            if (FormRegistry.pages.get(1).getConversionPropensity().isEmpty() ==true) {
                Toast.makeText(getActivity(), getResources().getString(R.string.please_select_conversion_propensity), Toast.LENGTH_LONG).show();
                return false;
            }
        }

        if (FormRegistry.pages.get(5).statusSpinner.getSelectedItem() != null  && FormRegistry.pages.get(5).statusSpinner.getSelectedItem().toString().equalsIgnoreCase("Converted")) {
            if (FormRegistry.pages.get(5).proposalNumberField.getText().toString().length() <= 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.please_enter_proposal_number), Toast.LENGTH_LONG).show();
                return false;
            }
        }

        if (FormRegistry.pages.get(5).statusSpinner.getSelectedItem() != null  && FormRegistry.pages.get(5).statusSpinner.getSelectedItem().toString().equalsIgnoreCase("Converted")) {
            if (FormRegistry.pages.get(5).conversionTypeSpinner.getSelectedItem() == null) {
                Toast.makeText(getActivity(), getResources().getString(R.string.please_select_conversion_type), Toast.LENGTH_LONG).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Loads the previous appointments of this funnel.
     */
    public void loadPrevAppointments() {
        FragmentActivity fa = getActivity();
        final Map<String, String> params = new HashMap<>();
        params.put("Funnel_Id", funnelData.getFunnelId());
        try {
        // Only the funnel id is sent, and the response goes to ListLoadCallback with this fragment
        // and activity. Without a network an error dialog is shown, and exceptions thrown while
        // starting the request are only printed.
        if (UiUtils.isNetworkAvailable(fa)){
            FunnelApiI.getFunnelApiI().fetchSoAppointmentHistory(params, new ListLoadCallback(this, fa));
        }else{
            UiUtils.showOkDialog(getActivity(),"Network is not connected. Please try again","Error" );
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only a box becoming checked acts on the others. The uncheck events it causes arrive with
        // b false and are ignored, which stops the listener from recursing. Unchecking the only
        // checked box leaves none checked.
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.redCheckbox:
                    this.setPropensityCheckbox("0");
                    break;
                case R.id.amberCheckbox:
                    this.setPropensityCheckbox("1");
                    break;
                case R.id.greenCheckbox:
                    this.setPropensityCheckbox("2");
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Date pickers open on today's date; these values are computed on every click, even when
        // they are not used.
        Calendar currentDate = Calendar.getInstance();
        int y = currentDate.get(Calendar.YEAR);
        int m = currentDate.get(Calendar.MONTH);
        int d = currentDate.get(Calendar.DAY_OF_MONTH);

        switch (view.getId()) {
            // prevApptDialog is set by showPrevAppointments, which must have run before this icon
            // can be tapped.
            case R.id.imageView_close:
                prevApptDialog.cancel();
                break;
            case R.id.imgPrevAppDate:
                loadPrevAppointments();
                break;
            case R.id.etxt_time:
                // The target key is set before the picker opens because the shared listener reads
                // it only when the user confirms.
                this.pendingTimeTarget = "etxtTime";
                this.showTimePicker();
                break;
            case R.id.etxt_next_followup_date:
                this.showFollowupDatePicker(y, m, d);
                break;
            case R.id.so_meeting_appoinment_date:
                this.showAppointmentDatePicker(y, m, d);
                break;
            case R.id.etxt_visiting_date:
                this.showDatePicker(y, m, d);
                break;
            case R.id.etxt_visiting_time:
                this.pendingTimeTarget = "etxtVisitingTime";
                this.showTimePicker();
                break;
            case R.id.etxt_callback_date:
                // The callback date view opens the picker that blocks past days and reports to
                // CallbackDateListener.
                this.showVisitingDatePicker(y, m, d);
                break;
            case R.id.etxt_callback_time:
                this.pendingTimeTarget = "etxtCallbackTime";
                this.showTimePicker();
                break;
            case R.id.btnUpdate:
                // The check uses the saved status, so changing the status spinner does not unlock
                // a funnel that is already closed.
                if (funnelData.getStatus().equalsIgnoreCase("Converted") || funnelData.getStatus().equalsIgnoreCase("Rejected"))  {
                    Toast.makeText(getActivity(), R.string.lead_already_updated, Toast.LENGTH_SHORT).show();
                    break;
                }
                submitFunnelUpdate();
                break;
            case R.id.btnCancel:

                navigateBack();

                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.customer_call_connected_spinner:
                // The first time the ui is initialized, there will be a spinner
                // update event which we want to ignore.
                if (!connectedSpinnerPrimed){
                    connectedSpinnerPrimed = true;
                    return;
                }
                // The label is stored in funnelData first because both visibility helpers read
                // funnelData rather than the spinner.
                funnelData.setCustomerCallConnected(adapterView.getSelectedItem().toString());
                this.updateZccVisibility();
                this.updateCallReasonVisibility();
                break;
            case R.id.zcc_status_spinner:
                // The first time the ui is initialized, there will be a spinner
                // update event which we want to ignore.
                if (!zccSpinnerPrimed){
                    zccSpinnerPrimed = true;
                    return;
                }
                // updateCallbackFields decides from this stored ZCC value whether the callback
                // views are shown.
                funnelData.setZccStatus(adapterView.getSelectedItem().toString());
                this.updateCallbackFields();
                break;
            case R.id.status_spinner:
                // Conversion type is shown only for Converted. This case returns early, so a
                // status change does not recompute whether the lead type is enabled.
                if (statusSpinner.getSelectedItem()!=null && statusSpinner.getSelectedItem().toString().equalsIgnoreCase("Converted")) {
                    conversionTypeLabel.setVisibility( View.VISIBLE);
                    conversionTypeLayout.setVisibility(View.VISIBLE);
                } else {
                    conversionTypeLabel.setVisibility(  View.GONE);
                    conversionTypeLayout.setVisibility( View.GONE);
                }
                return;
            default:
                return;
        }
        // Reached only after a call-connected or ZCC change, once funnelData holds the new value.
        this.updateLeadTypeEnabled();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    public void showTimePicker(){
        // A 24-hour picker that shares timeSetListener; its starting hour and minute come from the
        // fragment's calendar field.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            // Both parts are zero-padded: hour 9 and minute 5 become "09:05". submitFunnelUpdate
            // sends this text as it is.
            String timeStr = String.format(Locale.ENGLISH, "%02d:%02d",hour%24, minute%60);

            // Writes to the registry page that owns each view (3 appointment, 4 visiting, 0
            // callback), not to this instance, so a picker opened from one page updates the right
            // page.
            switch (pendingTimeTarget) {
                case "etxtTime":
                    FormRegistry.pages.get(3).appointmentTimeView.setText(timeStr);
                    break;
                case "etxtVisitingTime":
                    FormRegistry.pages.get(4).visitingTimeView.setText(timeStr);
                    break;
                case "etxtCallbackTime":
                FormRegistry.pages.get(0).callbackTimeView.setText(timeStr);
                    break;
            }
        }
    };

    public void updateCallbackFields(){
        // "Call Back" shows the callback views and reloads the saved date and time; the time is
        // filled only when the converted date is non-empty. Any other ZCC value clears and hides
        // the views, so submitFunnelUpdate sends the placeholder date and "00:00".
        if (funnelData.getZccStatus().trim().equalsIgnoreCase("Call Back")){
            callbackDateTimeLabel.setVisibility(View.VISIBLE);
            callbackDateView.setVisibility(View.VISIBLE);
            callbackTimeView.setVisibility(View.VISIBLE);

            callbackDateView.setText(DateUtils.convertSlashDate(funnelData.getCallbackDate()));
            callbackTimeView.setText(callbackDateView.getText().toString().isEmpty()?"":DateUtils.trimToHourMinute(funnelData.getCallbackTime()));
        }else{
            callbackDateView.setText("");
            callbackTimeView.setText("");
            callbackDateTimeLabel.setVisibility(View.GONE);
            callbackDateView.setVisibility(View.GONE);
            callbackTimeView.setVisibility(View.GONE);
        }
    }

    public void updateCallReasonVisibility(){
        // For "No" the saved reason is selected. For any other value the spinner is filled again
        // from the cached list and hidden along with its label.
        if (funnelData.getCustomerCallConnected().equalsIgnoreCase("No")){
            lblCallReason.setVisibility(View.VISIBLE);
            callReasonSpinner.setVisibility(View.VISIBLE);
            selectSpinnerItem(callReasonSpinner, funnelData.getCallNotConnectReason());
        }
        else{
            // Reset the form values
            UiUtils.populateSpinner(callReasonSpinner, AppConfig.moduleCache.get("rddlcallNotConnected_Reason"), getActivity());
            lblCallReason.setVisibility(View.GONE);
            callReasonSpinner.setVisibility(View.GONE);
        }
    }
    public void updateZccVisibility(){
        // For "Yes", an empty saved ZCC selects the "Select" entry, which isFormValid rejects
        // until the user chooses another item. For any other value the ZCC spinner is filled again
        // and hidden, and the callback views are cleared and hidden as in updateCallbackFields.
        if (funnelData.getCustomerCallConnected().equalsIgnoreCase("Yes")){
            zccStatusLabel.setVisibility(View.VISIBLE);
            zccStatusSpinner.setVisibility(View.VISIBLE);
            if (funnelData.getZccStatus().trim().isEmpty()){
                selectSpinnerItem(zccStatusSpinner, "Select");
                Log.d("SRD", "IF ZCC Status:" + funnelData.getZccStatus().toString());
            }else{
                selectSpinnerItem(zccStatusSpinner, funnelData.getZccStatus().trim());
                Log.d("SRD", "Else  ZCC Status:" + funnelData.getZccStatus().toString());
            }

            // Reset the callback date and time
            this.updateCallbackFields();
        }else {
            // Reset the form values
            UiUtils.populateSpinner(zccStatusSpinner, AppConfig.moduleCache.get("rddlZccSupport"), getActivity());
            zccStatusLabel.setVisibility(View.GONE);
            zccStatusSpinner.setVisibility(View.GONE);
            callbackDateView.setText("");
            callbackTimeView.setText("");
            callbackDateTimeLabel.setVisibility(View.GONE);
            callbackDateView.setVisibility(View.GONE);
            callbackTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Pops the top entry of the activity's fragment back stack. It is used by the cancel button
     * and by submitFamilyDetail when it stops or finishes.
     */
    public void navigateBack(){
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void updateLocalFunnelStatus (){
        // Every entry in the in-memory getProducts list whose funnel id matches, ignoring case,
        // receives page 5's status, or the saved status when nothing is selected. The set call
        // writes the same object back at its index.
        for (int i = 0; i < FunnelApplication.getInstance().getProducts().size(); i++) {
            Lead lead = null;

            if (FunnelApplication.getInstance().getProducts().get(i).getFunnelId().equalsIgnoreCase(funnelData.getFunnelId())) {
                lead = FunnelApplication.getInstance().getProducts().get(i);

                lead.setStatus( FormRegistry.pages.get(5).statusSpinner.getSelectedItem() != null ? FormRegistry.pages.get(5).statusSpinner.getSelectedItem().toString() : funnelData.getStatus());
                FunnelApplication.getInstance().getProducts().set(i, lead);
            }
        }
    }
    public void submitFunnelUpdate(){

        // Nothing is sent unless isFormValid passes; the failing check has already shown its
        // toast.
        if (!isFormValid())
        return;

        FragmentActivity fa = getActivity();
        Map<String, String> params = new HashMap<>();
        params.put("Funnel_Id", funnelData.getFunnelId());
        params.put("CustomerName", FormRegistry.pages.get(0).customerNameField.getText().toString());
        params.put("Contact_Number", FormRegistry.pages.get(0).contactNoField.getText().toString());
        // Address falls back to the saved value when the field is empty, while city, pincode and
        // the other text fields are sent as typed, empty or not.
        params.put("Address",  FormRegistry.pages.get(0).addressField.getText().toString().length() > 0 ? FormRegistry.pages.get(0).addressField.getText().toString() : funnelData.getAddress() );
        params.put("City", FormRegistry.pages.get(0).cityField.getText().toString());
        params.put("Pincode", FormRegistry.pages.get(0).pinCodeField.getText().toString());
        params.put("Alt_Contact_Number", funnelData.getAltContactNumber());
        params.put("EmailAddress", funnelData.getEmailAddress());
        params.put("Marital_Status", FormRegistry.pages.get(0).maritalStatusSpinner.getSelectedItem() != null?FormRegistry.pages.get(0).maritalStatusSpinner.getSelectedItem().toString() : funnelData.getMaritalStatus());
        params.put("Education", FormRegistry.pages.get(0).educationField.getText().toString());
        params.put("Lead_Type",getLeadType());
        params.put("Remarks", FormRegistry.pages.get(1).remarksField.getText().toString());

        // An empty date is sent as "1/1/1900", and a filled one passes through
        // DateUtils.swapDayMonth. The visiting, callback and follow-up dates below follow the same
        // rule.
        params.put("Appointment_Date",  FormRegistry.pages.get(2).appointmentDateView.getText().toString().length() > 0 ?DateUtils.swapDayMonth(FormRegistry.pages.get(2).appointmentDateView.getText().toString()) : "1/1/1900");

        // An empty or blank time is sent as "00:00"; otherwise the view's text is sent untrimmed.
        String appointmentTime = "00:00";

        if (FormRegistry.pages.get(3).appointmentTimeView.getText().toString().trim().length() > 0) {
            appointmentTime = FormRegistry.pages.get(3).appointmentTimeView.getText().toString() ;
            DateUtils.identity(appointmentTime);
        }
        params.put("Appointment_Time", appointmentTime);

        // A spinner with no selection falls back to its saved funnel value. Income band is the
        // exception and falls back to "0", while the reason and ZCC fall back to "".
        params.put("Financial_Planning_Done_For", FormRegistry.pages.get(2).planningDoneSpinner.getSelectedItem() != null ? FormRegistry.pages.get(2).planningDoneSpinner.getSelectedItem().toString() : funnelData.getFinancialPlanningDoneFor());
        params.put("Financial_Planning_In_Future_For", FormRegistry.pages.get(2).planningFutureSpinner.getSelectedItem() != null ? FormRegistry.pages.get(2).planningFutureSpinner.getSelectedItem().toString() : funnelData.getFinancialPlanningInFuture());
        // Empty numeric fields are sent as "0".
        params.put("Tentative_Investment_Years", FormRegistry.pages.get(3).investmentYearsField.getText().length() > 0 ? FormRegistry.pages.get(3).investmentYearsField.getText().toString() : "0");
        params.put("Tentative_Amount", FormRegistry.pages.get(3).tentativeAmountField.getText().toString().length() > 0 ? FormRegistry.pages.get(3).tentativeAmountField.getText().toString() : "0");

        params.put("Visiting_Date",  FormRegistry.pages.get(4).visitingDateView.getText().toString().length() > 0 ? DateUtils.swapDayMonth(FormRegistry.pages.get(4).visitingDateView.getText().toString()) : "1/1/1900");

        String visitingTime = "00:00";

        if (FormRegistry.pages.get(4).visitingTimeView.getText().toString().trim().length() > 0){
            visitingTime = FormRegistry.pages.get(4).visitingTimeView.getText().toString();
            DateUtils.identity(visitingTime);
        }
        params.put("Visiting_Time", visitingTime);

        params.put("Product1", FormRegistry.pages.get(4).product1Spinner.getSelectedItem() != null ? FormRegistry.pages.get(4).product1Spinner.getSelectedItem().toString() : funnelData.getProduct1());
        params.put("Product2", FormRegistry.pages.get(4).product2Spinner.getSelectedItem() != null ? FormRegistry.pages.get(4).product2Spinner.getSelectedItem().toString() : funnelData.getProduct2());
        params.put("Income_Band", FormRegistry.pages.get(0).incomeBandSpinner.getSelectedItem() != null? FormRegistry.pages.get(0).incomeBandSpinner.getSelectedItem().toString() : "0");
        params.put("Premium_Expected", FormRegistry.pages.get(4).premiumField.getText().length() > 0 ? FormRegistry.pages.get(4).premiumField.getText().toString() : "0");

        params.put("Proposal_Number", FormRegistry.pages.get(5).proposalNumberField.getText().toString().length() > 0 ? FormRegistry.pages.get(5).proposalNumberField.getText().toString() :"");
        params.put("Status", FormRegistry.pages.get(5).statusSpinner.getSelectedItem() != null ?FormRegistry.pages.get(5).statusSpinner.getSelectedItem().toString() : funnelData.getStatus());
        params.put("ConversionStatus", FormRegistry.pages.get(5).conversionTypeSpinner.getSelectedItem() != null ?  FormRegistry.pages.get(5).conversionTypeSpinner.getSelectedItem().toString(): funnelData.getConversionStatus());


        params.put("Status_Flag", funnelData.getStatusFlag());
        params.put("Cust_Call_Connected", FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem() != null?FormRegistry.pages.get(0).callConnectedSpinner.getSelectedItem().toString() : funnelData.getCustomerCallConnected());
        params.put("Cust_Call_NotConnect_Reason", FormRegistry.pages.get(0).callReasonSpinner.getSelectedItem() != null ? FormRegistry.pages.get(0).callReasonSpinner.getSelectedItem().toString() : "");
        params.put("ZCCStatus", FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem() != null ? FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem().toString() : "");


        params.put("CallbackDate", FormRegistry.pages.get(0).callbackDateView.getText().toString().length() > 0 ? DateUtils.swapDayMonth(FormRegistry.pages.get(0).callbackDateView.getText().toString()) : "1/1/1900");

        String callbackTime = "00:00";
        if (FormRegistry.pages.get(0).callbackTimeView.getText().toString().trim().length() > 0) {
            callbackTime = FormRegistry.pages.get(0).callbackTimeView.getText().toString();

            DateUtils.identity(callbackTime);
        }
        params.put("Callbacktime", callbackTime);



        // Propensity comes from page 1's checkboxes, whichever page is submitting.
        params.put("ConversionPropensity", this.getConversionPropensity());
        params.put("Next_Followup_date", FormRegistry.pages.get(5).followupDateView.getText().toString().length() > 0 ? DateUtils.swapDayMonth(FormRegistry.pages.get(5).followupDateView.getText().toString()) : "1/1/1900");
        params.put("Created_By", preferenceStore.getString("id", ""));

        Log.d(TAG, "Params:---------- " + params.toString());

        Log.d(TAG, "ZCC !!:---------- " + FormRegistry.pages.get(0).zccStatusSpinner.getSelectedItem());
        Log.d(TAG, "Funnel_Id: " + params.get("Funnel_Id"));
        Log.d(TAG, "Lead_Type: " + params.get("Lead_Type"));
        Log.d(TAG, "Status: " + params.get("Status"));
        Log.d(TAG, "Coversion Type: " + params.get("ConversionStatus"));
        Log.d(TAG, "Status_Flag: " + params.get("Status_Flag"));
        Log.d(TAG, "Cust_Call_Connected: " + params.get("Cust_Call_Connected"));
        Log.d(TAG, "Cust_Call_NotConnect_Reason: " + params.get("Cust_Call_NotConnect_Reason"));
        Log.d(TAG, "ZCCStatus: " + params.get("ZCCStatus"));
        Log.d(TAG, "CallbackDate: " + params.get("CallbackDate"));
        Log.d(TAG, "Callbacktime: " + params.get("Callbacktime"));
        Log.d(TAG, "SEND********ConversionPropensity*******: " +  params.get("ConversionPropensity"));
        Log.d(TAG, "Next_Followup_date: " +  params.get("Next_Followup_date"));
        Log.d(TAG, "Created_By: " + params.get("Created_By"));



        try {
        if (UiUtils.isNetworkAvailable(fa)){

                // The network check alone decides whether the request is sent. The response goes
                // to DataUpdateCallback with this fragment and activity, and exceptions thrown
                // while starting the call are only printed.
                FunnelServiceProvider.getService().updateLeadDetails(params, new DataUpdateCallback(this, fa));
        }else{
            UiUtils.showOkDialog(getActivity(),"Network is not connected. Please try again","Error" );
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like bindFamilyDetailFields for ages and working status; only the first six members
     * have rows.
     */
    private void populateFamilySpinners(){
        ArrayList<FamilyMember> familyDetails = FunnelApplication.getInstance().getCustomers();

        for (int i = 0; i < familyDetails.size(); i++){

            switch (i){
                case 0:
                    fillEditText(age1Field, familyDetails.get(i));
                    setYesNoSpinner(working1Spinner, familyDetails.get(i).getWorking());
                    break;
                case 1:
                    fillEditText(age2Field, familyDetails.get(i));
                    setYesNoSpinner(working2Spinner, familyDetails.get(i).getWorking());
                    break;
                case 2:
                    fillEditText(age3Field, familyDetails.get(i));
                    setYesNoSpinner(working3Spinner, familyDetails.get(i).getWorking());
                    break;
                case 3:
                    fillEditText(age4Field, familyDetails.get(i));
                    setYesNoSpinner(working4Spinner, familyDetails.get(i).getWorking());
                    break;
                case 4:
                    fillEditText(age5Field, familyDetails.get(i));
                    setYesNoSpinner(working5Spinner, familyDetails.get(i).getWorking());
                    break;
                case 5:
                    fillEditText(age6Field, familyDetails.get(i));
                    setYesNoSpinner(working6Spinner, familyDetails.get(i).getWorking());

                    break;

            }
        }
    }

}
