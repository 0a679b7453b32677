/*
 * Writes the date picked in the appointment dialog into the fragment's visiting-date field.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

class AppointmentDialogDateSetListener implements DatePickerDialog.OnDateSetListener {
    final TrackAndUpdateLeadFragment2 fragment;

    AppointmentDialogDateSetListener(TrackAndUpdateLeadFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs when the user confirms the picker; unlike the time listener, it leaves the fragment's
     * calendar unchanged.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        DateUtils.formatDate(year, monthOfYear, dayOfMonth);

        // Only the formatDayMonthYear result reaches visitingDateField. monthOfYear is the
        // picker's zero-based month.
        String formattedDate = DateUtils.formatDayMonthYear(year, monthOfYear, dayOfMonth);
        fragment.visitingDateField.setText(formattedDate);

    }


}
