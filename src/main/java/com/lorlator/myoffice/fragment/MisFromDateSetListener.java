/*
 * Date-picker handler for the from-date field of MisFragment. A date that fails the fragment's
 * validateDate check is dropped. Otherwise the year, month and day are stored only when
 * pickerTarget is "etxtFromDate". The day-month-year text is then written to the field, and
 * validateDateRange runs.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

class MisFromDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MisFragment fragment;
    MisFromDateSetListener(MisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

        if (!fragment.validateDate(year, month, day)) {
            return;
        }

        // pickerTarget is dereferenced here, so it must be set before the picker can report a
        // date.
        if (fragment.pickerTarget.equals("etxtFromDate")) {
            fragment.fromYear = year;
            fragment.fromMonth = month;
            fragment.fromDay = day;


        }
        String displayDate = DateUtils.formatDate(year, month, day);
        String display = DateUtils.formatDayMonthYear(year, month, day);
        fragment.fromDateText.setText(display);
        // This runs after the field text is updated, so the range check sees the newly chosen
        // date.
        fragment.validateDateRange();
    }
}
