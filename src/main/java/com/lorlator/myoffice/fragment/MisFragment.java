/*
 * Lets the user pick a from date and a to date, checks them, and requests an MIS report for that
 * range. Tapping either date field opens a date picker at today's date and records in pickerTarget
 * which field it serves; validateDate then uses that marker to apply the rule for that field and,
 * on failure, reopens the same picker. Submit runs validateRequiredDates and then
 * validateDateRange, and submitMisRequest sends the dates with the role and employee id from
 * SecurePreferences only if both pass. Date text is read back as day-month-year split on hyphens,
 * with the month counted from one.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.api.client.FunnelApiH;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.CustomDatePickerDialog;
import com.lorlator.myoffice.util.DateUtils;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MisFragment extends androidx.fragment.app.Fragment implements View.OnClickListener{
    TextView fromDateText,toDateText;
    Button submitButton,resetButton;
    SecurePreferences prefs;
    /**
     * Parts of the chosen from date, with the month zero-based like Calendar; validateDate
     * compares a to date against them, and clearDates sets all three to 0.
     */
    int fromYear,fromMonth,fromDay;
    String pickerTarget;//"etxtFromDate" or "etxtToDate"

    /**
     * Resets both fields and the stored from date; the to date has no stored parts, and
     * pickerTarget keeps its last value.
     */
    private void clearDates() {
        fromDateText.setText("");
        toDateText.setText("");
        fromYear = 0; fromMonth = 0; fromDay = 0;
    }

    /**
     * Swaps the container view to a new MisListFragment with empty arguments and records it on the
     * back stack, so Back returns to this form.
     */
    final void showMisList(){

        androidx.fragment.app.Fragment fragment=new MisListFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,fragment);
        transaction.addToBackStack(fragment.toString());
        transaction.commit();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_mis, container, false);
        bindViews(view);
        return view;
    }
    /**
     * Returns false when the picked date is later than today, or, for the to date, earlier than
     * the stored from date, or, for the from date, later than the to date already in its text
     * field; before returning false it shows an error toast and reopens the current picker at
     * today's date. It expects pickerTarget to have been set by showFromDatePicker or
     * showToDatePicker before the call.
     */
    public boolean validateDate(int myear, int mmonth, int mday)
    {   boolean result = true;
        final Calendar C = Calendar.getInstance();
        int year = C.get(Calendar.YEAR);
        int month = C.get(Calendar.MONTH);
        int day = C.get(Calendar.DAY_OF_MONTH);

        int case1=-1;
        if (pickerTarget.equals("etxtFromDate"))
        {case1 =0;}
        else if(pickerTarget.equals("etxtToDate"))
        {case1 =1;}
        if(pickerTarget.equals("etxtFromDate")||(pickerTarget.equals("etxtToDate"))){
            // Compares year, then month, then day, so a later month in the current year fails
            // whatever the day is.
            result = !(myear > year || (mmonth > month && myear == year) || (mday > day && myear == year && mmonth == month));
            if (pickerTarget.equals("etxtToDate")) {
                if ((myear < fromYear) || (mmonth < fromMonth && myear == fromYear) || (mday < fromDay && myear == fromYear && mmonth == fromMonth)) {
                    result = false;
                }
            }

            if (pickerTarget.equals("etxtFromDate")) {
                // the from date must not be after the chosen to date

                if (!toDateText.getText().toString().equals("")) {
                    // The to date text is split as day, month, year; its month field minus one
                    // matches the zero-based picker month, so a field of 03 compares as index 2.
                    String[] toDate = toDateText.getText().toString().split("-");
                    if ((myear > Integer.parseInt(toDate[2]) || (mmonth > Integer.parseInt(toDate[1])-1 && myear == Integer.parseInt(toDate[2])) || (mday > Integer.parseInt(toDate[0]) && myear == Integer.parseInt(toDate[2]) && mmonth == Integer.parseInt(toDate[1])-1))) {
                        result = false;
                    }
                }
            }
            if(!result)
            {
                switch (case1)
                {case 0:
                    Toast.makeText(getActivity(), getResources().getString(R.string.from_date_error_msg), Toast.LENGTH_LONG).show();
                    // The retry picker opens at today rather than at the rejected date.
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
        return result;
    }

    /**
     * Marks the from field as the picker target before showing the dialog, so validateDate applies
     * the from-date rules.
     */
    public void showFromDatePicker(int year, int month, int day){

        pickerTarget="etxtFromDate";
        DatePickerDialog datePickerDialog1 = new CustomDatePickerDialog(getActivity(), new MisFromDateSetListener(this), year,month,day);
        datePickerDialog1.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                new ClearTextClickListener(this));
        datePickerDialog1.show();
    }
    public void bindViews(View v)
    {
        fromDateText=(TextView)v.findViewById(R.id.etxt_mis_from_date);

        toDateText=(TextView)v.findViewById(R.id.etxt_mis_to_date);
        submitButton=(Button)v.findViewById(R.id.btnSubmit);
        resetButton=(Button)v.findViewById(R.id.btnReset);
        fromDateText.setOnClickListener(this);
        toDateText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

    }
    /**
     * Works like showFromDatePicker for the to field, with its own set and cancel listeners.
     */
    public void showToDatePicker(int year, int month, int day){
        pickerTarget="etxtToDate";
        DatePickerDialog datePickerDialog1 = new CustomDatePickerDialog(getActivity(), new MisToDateSetListener(this), year,month,day);
        datePickerDialog1.setButton(DialogInterface.BUTTON_NEGATIVE,getString(R.string.cancel), new MisToDateClearListener(this));
        datePickerDialog1.show();
    }
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // prefs is set here, before any view exists, and is read later by submitMisRequest.
        prefs= SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");

    }


    /**
     * Returns true when either field is empty, leaving that case to validateRequiredDates.
     * Otherwise it passes the year, month field and day of each text to DateUtils.buildDate, and
     * it shows a toast and rejects the range when DateUtils.monthsBetween gives more than 1.
     */
    public boolean validateDateRange(){
        if(!fromDateText.getText().toString().equals("") && !toDateText.getText().toString().equals("")){

            String[] toDate = toDateText.getText().toString().split("-");
            String[] fromDate = fromDateText.getText().toString().split("-");
            int months = DateUtils.monthsBetween(DateUtils.buildDate(Integer.parseInt(fromDate[2]),Integer.parseInt(fromDate[1]),Integer.parseInt(fromDate[0])),DateUtils.buildDate(Integer.parseInt(toDate[2]),Integer.parseInt(toDate[1]),Integer.parseInt(toDate[0])));
            if(months > 1){
                Toast.makeText(getActivity(), getResources().getString(R.string.please_select_date_range_within_month), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }
    /**
     * Checks the from field first, so with both fields empty only the from-date message shows.
     */
    public boolean validateRequiredDates(){
        if(fromDateText.getText().toString().equals("")){
            Toast.makeText(getActivity(), getResources().getString(R.string.please_select_from_date), Toast.LENGTH_LONG).show();
            return false;
        }

        if(toDateText.getText().toString().equals("")){
            Toast.makeText(getActivity(), getResources().getString(R.string.please_select_to_date), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
    /**
     * Builds the request map with keys Fromdate, Todate, Role and EmpID. An empty date field is
     * sent as an empty string instead of going through DateUtils.swapDayMonth, and missing
     * preferences become empty strings. Without a network it shows an error dialog and sends
     * nothing; any exception thrown while sending is printed and swallowed.
     */
    public void submitMisRequest(){
        androidx.fragment.app.FragmentActivity fragmentActivity = getActivity();
        Log.i("Branch code**",prefs.getString("id",""));
        Map<String,String> param = new HashMap<>();

        param.put("Fromdate",fromDateText.getText().length() > 0 ? DateUtils.swapDayMonth(fromDateText.getText().toString()):"");
        param.put("Todate",toDateText.getText().length() > 0 ? DateUtils.swapDayMonth(toDateText.getText().toString()):"");
        param.put("Role",prefs.getString("user_role",""));
        param.put("EmpID",prefs.getString("id",""));
        try {
            if (UiUtils.isNetworkAvailable(fragmentActivity)) {
                // The callback gets this fragment and the activity captured at the start of the
                // method.
                FunnelApiH.getFunnelApiH().fetchSoLhMisReport(param, new DataResponseCallback(this, fragmentActivity));

            } else {
                UiUtils.showOkDialog(getActivity(), "Network is not connected. Please try again", "Error");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Today's date is the starting point for both pickers, whatever was chosen before.
        final Calendar C = Calendar.getInstance();
        int year = C.get(Calendar.YEAR);
        int month = C.get(Calendar.MONTH);
        int day = C.get(Calendar.DAY_OF_MONTH);
        switch (v.getId()){
            case R.id.etxt_mis_from_date:
                showFromDatePicker(year, month, day);
                break;
            case R.id.etxt_mis_to_date:
                showToDatePicker(year,month,day);
                break;
            case R.id.btnSubmit:
                // The && stops at the first failing check, so at most one error toast appears.
                if(validateRequiredDates() && validateDateRange()){
                    submitMisRequest();
                }
                break;
            case R.id.btnReset:
                clearDates();
                break;
            default:
                Toast.makeText(getActivity(), ""+getId(), Toast.LENGTH_LONG).show();
                break;
        }
    }
}
