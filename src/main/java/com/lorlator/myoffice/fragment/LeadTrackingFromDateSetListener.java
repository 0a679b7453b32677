/*
 * Date-set handler for TrackAndUpdateLeadFragment. A date that passes isDateValid is written to
 * fromDateView as day-month-year text, and the parts are stored in fromYear, fromMonth and fromDay
 * only when pickerTarget is "etxtFromDate".
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

/**
 * Handles the picked date. When isDateValid rejects a date, nothing is changed.
 */
class LeadTrackingFromDateSetListener implements DatePickerDialog.OnDateSetListener {
    final TrackAndUpdateLeadFragment searchFragment;

    LeadTrackingFromDateSetListener(TrackAndUpdateLeadFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear comes from DatePickerDialog and is zero-based.
        if (!searchFragment.isDateValid(year, monthOfYear, dayOfMonth)) return;

        // pickerTarget must not be null. Other targets skip the stored fields but still update
        // fromDateView.
        if (searchFragment.pickerTarget.equals("etxtFromDate")) {
            searchFragment.fromYear = year;
            searchFragment.fromMonth = monthOfYear;
            searchFragment.fromDay = dayOfMonth;
        }
        DateUtils.formatDate(year, monthOfYear, dayOfMonth);
        String tempDate = DateUtils.formatDayMonthYear(year, monthOfYear, dayOfMonth);
        // The picked date is shown in day-month-year form.
        searchFragment.fromDateView.setText(tempDate);
    }
}
