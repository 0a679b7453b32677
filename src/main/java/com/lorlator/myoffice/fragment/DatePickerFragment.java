/*
 * Lead search form: it binds two text inputs, a from-date and a to-date picker and a status
 * spinner, checks what the user picks, and sends the search criteria to the funnel search service.
 * onCreateView inflates the layout, and bindViews wires the widgets and registers this fragment as
 * the click listener for the dates and buttons. Each show*Picker method sets pickerTarget before
 * it opens a dialog, and validateDate reads that target together with the stored from-date fields
 * and the to-date text. submitSearch builds a parameter map and passes the response to
 * SearchResultCallback. openTrackPanel shows LeadSearchResultFragment in a child container.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.HeaderSpinnerAdapter;
import com.lorlator.myoffice.util.CustomDatePickerDialog;
import com.lorlator.myoffice.util.DateUtils;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.config.AppConfig;
import app.api.client.FunnelServiceProviderD;

public class DatePickerFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    TextView fromDateText;
    TextView toDateText;
    Button submitButton;
    Button resetButton;
    /**
     * Holds "etxtFromDate" or "etxtToDate", or null before any picker opens; validateDate uses it
     * to choose which rules apply and which picker to reopen.
     */
    String pickerTarget;
    /**
     * fromYear, fromMonth and fromDay hold the chosen from-date, with the month zero-based as in
     * Calendar; validateDate compares a candidate to-date against them.
     */
    int fromYear;
    int fromMonth;
    int fromDay;
    EditText contactNoText, funnelIdText;
    AppCompatSpinner statusSpinner;
    /**
     * Taken from the "request" argument; sent as the "Request" parameter and passed on to
     * LeadSearchResultFragment, so it stays null when no arguments were set.
     */
    String requestType;
    View searchPanel;
    SecurePreferences preferences;

    private void bindViews(View view)
    {
        contactNoText = (EditText) view.findViewById(R.id.etxt_customer_contact_no);
        funnelIdText = (EditText) view.findViewById(R.id.etxt_funnel_id);
        fromDateText = (TextView) view.findViewById(R.id.etxt_lead_log_from_date);
        toDateText = (TextView) view.findViewById(R.id.etxt_lead_log_to_date);
        submitButton = (Button)view.findViewById(R.id.btnSubmit);
        resetButton = (Button)view.findViewById(R.id.btnReset);
        searchPanel = (View)view.findViewById(R.id.search_panel_middle);
        statusSpinner = (AppCompatSpinner) view.findViewById(R.id.status_spinner);
        // The spinner is filled before selectStatus runs, because selectStatus walks the spinner's
        // adapter to find the default status.
        loadStatusSpinner();
        selectStatus(statusSpinner, "Pending For Validation");
        fromDateText.setOnClickListener(this);
        toDateText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

    }
    private void clearFields()
    {
        contactNoText.setText("");
        funnelIdText.setText("");
        fromDateText.setText("");
        toDateText.setText("");
        // With all three set to 0, the to-date check in validateDate can never find year <
        // fromYear, so any past to-date is accepted after a reset.
        fromYear = 0; fromMonth = 0; fromDay = 0;
        // Reloading the spinner and selecting "Pending For Validation" again puts the status back
        // to the same default that bindViews sets.
        loadStatusSpinner();
        selectStatus(statusSpinner, "Pending For Validation");
        searchPanel.setVisibility(View.VISIBLE);

    }
    private void loadStatusSpinner()
    {
        // The status options come from the module cache entry "rddlStatus".
        UiUtils.populateSpinner(statusSpinner, AppConfig.moduleCache.get("rddlStatus"),this.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lead, container, false);
        bindViews(view);
        return view;
    }

    public void selectStatus(AppCompatSpinner spinner, String status)
    {
        // The cast assumes the spinner's adapter is a HeaderSpinnerAdapter, and matching is done
        // against the items of its wrapped adapter.
        HeaderSpinnerAdapter adapter = (HeaderSpinnerAdapter)spinner.getAdapter();

        int spinnerCount = adapter.getCount();

        // The spinner shows a header row first, so positions are shifted by one
        for (int i = 0; i < spinnerCount-1; i++) {
            // The comparison ignores case. For example, with a header row and three statuses,
            // getCount is 4 and the loop checks wrapped items 0 to 2. A match at wrapped item 1
            // selects spinner position 2. If nothing matches, the selection is left unchanged.
            if (status.equalsIgnoreCase(adapter.getWrappedAdapter().getItem(i).toString())) {
                spinner.setSelection(i+1);
                break;
            }
        }
    }
    // Rejects future dates and date ranges whose to-date lies before the from-date
    public boolean validateDate(int year, int month, int day)
    {
        boolean isValidDate = true;
        final Calendar cal = Calendar.getInstance();

        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH);
        int currentDay = cal.get(Calendar.DATE);
        final int FROM_DATE = 0;
        final int TO_DATE = 1;
        // Stays -1 when pickerTarget is neither picker; the guard below then skips every check and
        // the method returns true.
        int pickerType = -1;

        if (pickerTarget.equals("etxtFromDate"))
            pickerType = FROM_DATE;
        else if(pickerTarget.equals("etxtToDate"))
            pickerType = TO_DATE;

        if (pickerTarget.equals("etxtFromDate") ||
                pickerTarget.equals("etxtToDate"))
        {

            // Rejects dates after today, comparing year, then month, then day. For example, if
            // today is in month 5 (zero-based), month 6 of the current year fails, while any month
            // of an earlier year passes.
            isValidDate = (year <= currentYear) &&
                    (month <= currentMonth || year != currentYear) &&
                    (day <= currentDay || year !=currentYear || month != currentMonth);

            // A to-date is rejected when it falls before the stored from-date, compared by year,
            // then month, then day.
            if (pickerTarget.equals("etxtToDate") &&
                    (year < fromYear || month < fromMonth && year == fromYear || day < fromDay && year == fromYear && month == fromMonth)
                    ) {
                isValidDate = false;
            }
            // A from-date is only checked against the to-date when a to-date has already been
            // entered.
            if (pickerTarget.equals("etxtFromDate") &&
                    !toDateText.getText().toString().equals("")){
                String dt = toDateText.getText().toString();
                // The to-date text is read as day-month-year separated by "-". Its month is
                // one-based, so 1 is subtracted before comparing it with the zero-based picker
                // month; for example, text "15-03-…" gives day 15 and month index 2.
                String[] dateArray = dt.split("-");
                if (!((year <= Integer.parseInt(dateArray[2])) &&
                        (month <= Integer.parseInt(dateArray[1])-1 || year != Integer.parseInt(dateArray[2])) &&
                        (day <= Integer.parseInt(dateArray[0]) || year !=Integer.parseInt(dateArray[2]) || month != Integer.parseInt(dateArray[1])-1)))
                {
                    isValidDate = false;
                }

            }
            // When a date is rejected, a toast explains why and the same picker reopens on today's
            // date.
            if (isValidDate == false)
            {
                switch (pickerType) {
                    case FROM_DATE: {
                        Toast.makeText(this.getActivity(), this.getResources().getString(R.string.from_date_error_msg), Toast.LENGTH_LONG).show();
                        showFromDatePicker(currentYear, currentMonth, currentDay);

                        break;
                    }
                    case TO_DATE: {
                        Toast.makeText(this.getActivity(), this.getResources().getString(R.string.to_date_error_msg), Toast.LENGTH_LONG).show();

                        showToDatePicker(currentYear, currentMonth, currentDay);

                        break;
                    }
                    default:
                        System.out.println("No case matching");
                }
            }

        }
        return isValidDate;
    }
    public void showFromDatePicker(int year, int month, int day)
    {
        // The target is set before the dialog opens, so that validateDate applies the from-date
        // rules.
        pickerTarget = "etxtFromDate";
        DatePickerDialog datePickerDialog = new CustomDatePickerDialog(this.getActivity(), new LeadSearchFromDateSetListener(this),  year, month, day);
        // The negative button is replaced by a cancel button that is handled by ClearTimeListener.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new ClearTimeListener(this));
        datePickerDialog.show();
    }
    public void showToDatePicker(int year, int month, int day)
    {
        pickerTarget = "etxtToDate";
        DatePickerDialog datePickerDialog = new CustomDatePickerDialog(this.getActivity(), new DatePickerListener(this),  year, month, day);
        // Cancelling the to-date dialog is handled by ClearTextDialogListener.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new ClearTextDialogListener(this));
        datePickerDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            requestType = this.getArguments().getString("request");
        }
        // These preferences supply the "user_role" and "id" values that submitSearch sends.
        preferences = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");

    }
    public void submitSearch()
    {
        // An empty contact number is allowed; a non-empty one that fails UiUtils.isInvalidNumber
        // stops the search with a toast.
        if (contactNoText.getText().toString().length() > 0 && UiUtils.isInvalidNumber(contactNoText.getText().toString()))
        {
            Toast.makeText(getActivity(), R.string.validate_contact, Toast.LENGTH_LONG).show();
            return;
        }
        final androidx.fragment.app.FragmentActivity activity = this.getActivity();
        Map<String, String> params = new HashMap<>();
        params.put("Funnel_Id", funnelIdText.getText().toString());
        params.put("ContactNO", contactNoText.getText().toString());
        // Empty dates are sent as empty strings; filled dates are first passed through
        // DateUtils.swapDayMonth.
        params.put("Fromdate", fromDateText.getText().length()>0 ? DateUtils.swapDayMonth(fromDateText.getText().toString()): "");
        params.put("Todate", toDateText.getText().length()>0 ? DateUtils.swapDayMonth(toDateText.getText().toString()): "");
        // When no status is selected, or the selection is "ALL" in any letter case, an empty
        // status is sent.
        params.put("Status", (statusSpinner.getSelectedItem() != null && !statusSpinner.getSelectedItem().toString().equalsIgnoreCase("ALL")) ? statusSpinner.getSelectedItem().toString(): "");
        params.put("Request", requestType);
        params.put("Role", preferences.getString("user_role", ""));
        params.put("EmpID", preferences.getString("id", ""));
        try
        {
            if (UiUtils.isNetworkAvailable(activity)) {
                // The call returns without waiting; SearchResultCallback receives this fragment
                // and the activity captured above to handle the response.
                FunnelServiceProviderD.getService().searchFunnel(
                        params,
                        new SearchResultCallback(this, activity)
                );
            }
            else
            {
                UiUtils.showOkDialog(getActivity(), "Network is not connected. Please try again", "Error");
            }
        }
        catch (Exception exception)
        {
            // Exceptions thrown while starting the request are only printed, and the user sees no
            // message.
            exception.printStackTrace();
        }

    }
    public void openTrackPanel()
    {
        androidx.fragment.app.Fragment fragment = new LeadSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("request", requestType);
        fragment.setArguments(args);
        // The child fragment manager places the results inside this fragment's
        // trackAndUpdatePanel, and the back stack entry lets Back return to the form.
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.trackAndUpdatePanel, fragment);
        transaction.addToBackStack(fragment.toString());
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        // Today's date is read on every click and is used as the initial date of whichever picker
        // opens.
        final Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DATE);

        switch (view.getId()) {
            case R.id.btnReset: {
                clearFields();
                break;
            }
            case R.id.btnSubmit: {
                submitSearch();
                break;
            }
            case R.id.etxt_lead_log_from_date: {
                showFromDatePicker(year, month, day);
                break;
            }
            case R.id.etxt_lead_log_to_date: {
                showToDatePicker(year, month, day);
                break;
            }
            default: {
                // Any other view id shows a toast with this fragment's own id.
                Toast.makeText(getActivity(), getId() + "", Toast.LENGTH_LONG).show();
            }
        }

    }
}
