/*
 * Time-picker listener for LeadLogFragment: it writes the chosen hour (0 to 23) and minute into
 * the owner's calendar, leaving its other fields as they were, and shows the time through
 * DateUtils.toTimeString. For example, 14 and 5 set HOUR_OF_DAY 14 and MINUTE 5.
 */
package com.lorlator.myoffice.fragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.lorlator.myoffice.util.DateUtils;

import java.util.Calendar;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final LeadLogFragment owner;

    TimeSetListener(LeadLogFragment frag) {
        owner = frag;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        owner.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        owner.calendar.set(Calendar.MINUTE, minute);
        owner.preferredTimeView.setText(DateUtils.toTimeString(hourOfDay, minute));
    }
}
