/*
 * Date picker listener that writes a chosen date into TrackAndUpdateLeadFragment's to-date view
 * when isDateValid accepts it. A rejected date leaves the view unchanged.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

class ReportDatePickerListener implements DatePickerDialog.OnDateSetListener {
    final TrackAndUpdateLeadFragment fragment;

    ReportDatePickerListener(TrackAndUpdateLeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month arrives zero-based from DatePicker and is passed on unchanged to the check and
        // the formatter.
        if (fragment.isDateValid(year, month, day)) {
            DateUtils.formatDate(year, month, day);
            String date = DateUtils.formatDayMonthYear(year,month,day);
            fragment.toDateView.setText(date);
        }
    }
}
