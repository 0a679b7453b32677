/*
 * Receives the date chosen in a DatePickerDialog and writes it, formatted by
 * DateUtils.formatDayMonthYear, into the owning LeadLogFragment's preferredDateView.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final LeadLogFragment fragment;

    DateSetListener(LeadLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        DateUtils.formatDate(year, month, day);
        // month arrives as the DatePicker's zero-based value and is handed to the formatter
        // unchanged.
        String select_date = DateUtils.formatDayMonthYear(year, month, day);
        this.fragment.preferredDateView.setText(select_date);
    }
}
