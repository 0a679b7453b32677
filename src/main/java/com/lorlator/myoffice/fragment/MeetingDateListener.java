/*
 * Writes a date picked in a DatePickerDialog to MeetingFragment's appointment date label and to
 * its funnelData.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.DateUtils;

class MeetingDateListener implements DatePickerDialog.OnDateSetListener
{
    final MeetingFragment fragment;

    MeetingDateListener(final MeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(final DatePicker datePicker, final int yy, final int mm, final int dd) {
        DateUtils.formatDate(yy, mm, dd);
        final String pickedDate = DateUtils.formatDayMonthYear(yy, mm, dd);
        ((TextView)this.fragment.getActivity().findViewById(R.id.so_meeting_appoinment_date)).setText(pickedDate);
        // The stored value is read back from the appointmentDateView of the third entry in
        // SoMeetingFormatFragment.pageFragments; an empty text stores 1/1/1900 12:00:00 AM instead
        // of a converted date.
        this.fragment.funnelData.setAppointmentDate(SoMeetingFormatFragment.pageFragments.get(2).appointmentDateView.getText().toString().length() > 0 ? DateUtils.toSlashDateTime(SoMeetingFormatFragment.pageFragments.get(2).appointmentDateView.getText().toString()) : "1/1/1900 12:00:00 AM");
    }
}
