/*
 * Takes the time chosen in a TimePickerDialog, writes its hour and minute into the calendar held
 * by a TrackAndUpdateLeadFragment2, and shows the same time, formatted by DateUtils.toTimeString,
 * in that fragment's timeField.
 */
package com.lorlator.myoffice.fragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.lorlator.myoffice.util.DateUtils;

import java.util.Calendar;

class AppointmentDialogTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final TrackAndUpdateLeadFragment2 fragment;

    AppointmentDialogTimeSetListener(TrackAndUpdateLeadFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        fragment.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        fragment.calendar.set(Calendar.MINUTE, minute);
        fragment.timeField.setText(DateUtils.toTimeString(hourOfDay, minute));
    }

}
