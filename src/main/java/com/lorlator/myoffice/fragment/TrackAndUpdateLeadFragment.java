/*
 * Search form for leads, with a contact number, a funnel id, a from date, a to date and a status
 * spinner preset to "Pending For Validation". The date fields open CustomDatePickerDialogs. Each
 * show method first records in pickerTarget which field is being picked, and isDateValid uses that
 * value with fromYear, fromMonth and fromDay to check the picked date. submitSearch builds the
 * request map from the form and the stored role and id, shows the loading views and sends it
 * through FunnelServiceProviderE with a SearchCallback. openUpdateFragment swaps
 * TrackAndUpdateLeadFragment2 into the trackAndUpdatePanel container.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import app.api.client.FunnelServiceProviderE;
import app.config.AppConfig;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.HeaderSpinnerAdapter;
import com.lorlator.myoffice.util.CustomDatePickerDialog;
import com.lorlator.myoffice.util.DateUtils;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.Calendar;
import java.util.HashMap;

public class TrackAndUpdateLeadFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    EditText contactNoInput;
    EditText funnelIdInput;
    AppCompatSpinner statusSpinner;
    TextView fromDateView;
    TextView toDateView;
    View searchPanelMiddle;

    ProgressBar loadingProgress;
    ImageView loadingBackground;

    View layoutView;

    /**
     * Hold the from-date that isDateValid compares to-dates against, with the month compared as
     * Calendar's zero-based month. clearFilters sets all three to 0, after which any to-date that
     * is not in the future passes that comparison.
     */
    int fromYear;
    int fromMonth;
    int fromDay;
    /**
     * Either "etxtFromDate" or "etxtToDate", written by showFromDatePicker or showToDatePicker
     * before the dialog opens. isDateValid reads it, so a picker must have been shown before that
     * check runs.
     */
    String pickerTarget;
    private String empId;
    private SecurePreferences prefs;
    private Button submitButton, resetButton;


    public TrackAndUpdateLeadFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.fragment_track_and_update_lead, container, false);

        loadingProgress = (ProgressBar) layoutView.findViewById(R.id.progressBar);
        loadingBackground = (ImageView) layoutView.findViewById(R.id.loadingback);

        initViews(layoutView);
        return layoutView;
    }

    private void initViews(View layoutView) {

        searchPanelMiddle = layoutView.findViewById(R.id.search_panel_middle);

        contactNoInput = (EditText) layoutView.findViewById(R.id.etxt_customer_contact_no);
        funnelIdInput = (EditText) layoutView.findViewById(R.id.etxt_funnel_id);
        fromDateView = (TextView) layoutView.findViewById(R.id.etxt_lead_log_from_date);
        toDateView = (TextView) layoutView.findViewById(R.id.etxt_lead_log_to_date);
        submitButton = (Button) layoutView.findViewById(R.id.btnSubmit);
        resetButton = (Button) layoutView.findViewById(R.id.btnReset);

        statusSpinner = (AppCompatSpinner) layoutView.findViewById(R.id.status_spinner);
        // The status choices come from AppConfig.moduleCache under "rddlStatus"; populateSpinner
        // must run first, because the default selection below looks up rows in the adapter it
        // sets.
        UiUtils.populateSpinner(statusSpinner, AppConfig.moduleCache.get("rddlStatus"), getActivity());
        selectSpinnerItem(statusSpinner, "Pending For Validation");

        fromDateView.setOnClickListener(this);
        toDateView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

    }

    /**
     * Selects the row whose text matches value, ignoring case. The HeaderSpinnerAdapter puts a
     * header at position 0, so index i of the wrapped adapter maps to spinner position i + 1, and
     * the loop runs count - 1 times. For a header plus three statuses, count is 4 and i runs 0 to
     * 2, so a match at i = 1 selects position 2. No match leaves the selection unchanged.
     */
    public void selectSpinnerItem(AppCompatSpinner spinner, String value) {

        HeaderSpinnerAdapter adapter = (HeaderSpinnerAdapter) spinner.getAdapter();

        int count = adapter.getCount();

        // the spinner's first row is a header, so positions are shifted by one
        for (int i = 0; i < count - 1; i++) {
            if (value.equalsIgnoreCase(adapter.getWrappedAdapter().getItem(i).toString())) {

                spinner.setSelection(i + 1);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        empId = prefs.getString("@@bc", "");
        Log.e("empID =", empId);
    }


    @Override
    public void onClick(View v) {


        // Each picker opens on today's date, read fresh on every click.
        final Calendar calendar = Calendar.getInstance();

        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        switch (v.getId()) {

            case R.id.etxt_lead_log_from_date:
                showFromDatePicker(year, month, day);
                break;

            case R.id.etxt_lead_log_to_date:
                showToDatePicker(year, month, day);
                break;

            case R.id.btnSubmit:
                submitSearch();
                break;

            case R.id.btnReset:
                clearFilters();
                break;

            default:
                // Unknown ids show the fragment's own id from getId(), not the clicked view's id.
                Toast.makeText(getActivity(), "" + getId(), Toast.LENGTH_LONG).show();

        }

    }

    private void clearFilters() {

        contactNoInput.setText("");
        funnelIdInput.setText("");
        fromDateView.setText("");
        toDateView.setText("");
        fromYear = 0; fromMonth = 0; fromDay = 0;

        // Repopulating the spinner resets it before the default status is selected again, the same
        // two steps initViews takes.
        UiUtils.populateSpinner(statusSpinner, AppConfig.moduleCache.get("rddlStatus"), getActivity());
        selectSpinnerItem(statusSpinner, "Pending For Validation");

        searchPanelMiddle.setVisibility(View.VISIBLE);

    }

    /**
     * Returns false when the date is after today, when a to-date is before the picked from-date
     * (fromYear/fromMonth/fromDay), or when a from-date is after the to-date already shown. On
     * failure it shows the matching error toast and reopens that picker. Any other pickerTarget
     * value returns true.
     */
    public boolean isDateValid(int ayear, int amonth, int aday) {

        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dateType = -1;

        if (pickerTarget.equals("etxtFromDate")) {
            dateType = 0;
        } else if (pickerTarget.equals("etxtToDate")) {
            dateType = 1;
        }

        boolean validate = true;

        // The first check rejects dates after today field by field. The year must not be later;
        // when the year is this year, the month must not be later; and when year and month both
        // match, the day must not be later. With today in month 5, month 6 of this year fails,
        // while month 6 of last year passes.
        if (pickerTarget.equals("etxtFromDate") || pickerTarget.equals("etxtToDate")) {

            // Check Current date valid or not
            validate = ayear <= year && (amonth <= month || ayear != year) && (aday <= day || ayear != year || amonth != month);

            // Check To date valid or not
            if (pickerTarget.equals("etxtToDate")) {

                // The same comparison against the stored from-date: an earlier year, an earlier
                // month in the same year, or an earlier day in the same month fails. && binds
                // tighter than ||, so each clause groups as written.
                if (ayear < fromYear || amonth < fromMonth && ayear == fromYear || aday < fromDay && ayear == fromYear && amonth == fromMonth) {
                    validate = false;
                }
            }

            // Check From date valid or not
            if (pickerTarget.equals("etxtFromDate") && !toDateView.getText().toString().equals("")) {

                // The shown to-date is read as day-month-year split on "-". temp[0] is the day,
                // temp[1] is the one-based month (hence the minus one) and temp[2] is the year.
                String temp[] = toDateView.getText().toString().split("-");

                validate = validate && ayear <= Integer.parseInt(temp[2]) && (amonth <= Integer.parseInt(temp[1]) - 1 || ayear != Integer.parseInt(temp[2])) && (aday <= Integer.parseInt(temp[0]) || ayear != Integer.parseInt(temp[2]) || amonth != Integer.parseInt(temp[1]) - 1);
            }


            if (!validate) {
                switch (dateType) {

                    case 0:
                        Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error_msg), Toast.LENGTH_LONG).show();
                        // The picker is reopened on today's date, not on the rejected one.
                        showFromDatePicker(year, month, day);
                        break;

                    case 1:
                        Toast.makeText(getActivity(), getResources().getString(R.string.to_date_error_msg), Toast.LENGTH_LONG).show();
                        showToDatePicker(year, month, day);
                        break;

                    default:
                        System.out.println("No case matching");
                }
            }
        }
        return validate;
    }

    @SuppressWarnings("deprecation")
    public void showFromDatePicker(int aYear, int aMonth, int aDay) {
        pickerTarget = "etxtFromDate";

        CustomDatePickerDialog dialog = new CustomDatePickerDialog(getActivity(),
                new LeadTrackingFromDateSetListener(this), aYear, aMonth, aDay);

        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new NegativeClearListener(this));

        dialog.show();
    }

    @SuppressWarnings("deprecation")
    public void showToDatePicker(int aYear, int aMonth, int aDay) {
        pickerTarget = "etxtToDate";

        CustomDatePickerDialog dialog = new CustomDatePickerDialog(getActivity(),
                new ReportDatePickerListener(this), aYear, aMonth, aDay);

        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new NegativeButtonClearListener(this));
        dialog.show();
    }

    public void submitSearch() {

        // The number is checked only when one is entered; an invalid one stops the search here,
        // before any loading view is shown.
        if (contactNoInput.getText().toString().length() > 0 && UiUtils.isInvalidNumber(contactNoInput.getText().toString())) {
            Toast.makeText(getActivity(), R.string.validate_contact, Toast.LENGTH_LONG).show();
            return;
        } else {

            loadingProgress.bringToFront();
            loadingProgress.setVisibility(View.VISIBLE);
            loadingBackground.setVisibility(View.VISIBLE);
        }

        // The activity is read once and used for both the network check and SearchCallback.
        final androidx.fragment.app.FragmentActivity activity = getActivity();

        HashMap<String, String> params = new HashMap<>();
        params.put("Funnel_Id", funnelIdInput.getText().toString());
        params.put("ContactNO", contactNoInput.getText().toString());
        // Empty date fields are sent as empty strings; filled ones go through
        // DateUtils.swapDayMonth.
        params.put("Fromdate", fromDateView.getText().length() > 0 ? DateUtils.swapDayMonth(fromDateView.getText().toString()) : "");
        params.put("Todate", toDateView.getText().length() > 0 ? DateUtils.swapDayMonth(toDateView.getText().toString()) : "");
        // No selection, or a selection of "ALL" in any letter case, sends an empty Status.
        params.put("Status", statusSpinner.getSelectedItem() != null && !statusSpinner.getSelectedItem().toString().equalsIgnoreCase("ALL") ? statusSpinner.getSelectedItem().toString() : "");
        params.put("Role", prefs.getString("user_role", ""));
        params.put("EmpID", prefs.getString("id", ""));
        Log.e("version Param", params.toString());

        // Each path that does not start a request hides the loading views again; once searchFunnel
        // has been called, this method no longer hides them.
        try {
            if (UiUtils.isNetworkAvailable(activity)) {
                FunnelServiceProviderE.getService().searchFunnel(params, new SearchCallback(this, activity));
            } else {
                UiUtils.showOkDialog(this.getActivity(), "Network is not connected. Please try again", "Error");
                loadingProgress.setVisibility(View.GONE);
                loadingBackground.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            loadingProgress.setVisibility(View.GONE);
            loadingBackground.setVisibility(View.GONE);
        }
    }

    public void openUpdateFragment() {

        androidx.fragment.app.Fragment updateFragment = new TrackAndUpdateLeadFragment2();
        // The child fragment manager is used, so the new fragment lives inside this fragment, and
        // addToBackStack lets a back press undo the replacement.
        androidx.fragment.app.FragmentTransaction transAtion = this.getChildFragmentManager().beginTransaction();
        transAtion.replace(R.id.trackAndUpdatePanel, updateFragment);
        transAtion.addToBackStack(updateFragment.toString());
        transAtion.commit();

    }


}
