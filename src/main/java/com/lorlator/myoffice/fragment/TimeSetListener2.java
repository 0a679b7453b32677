/*
 * Takes a time picked in a TimePickerDialog, sets it on the owner's calendar, and writes it into
 * the MeetingFragment field named by pendingTimeTarget. For the appointment and callback targets,
 * the time is also saved into funnelData.
 */
package com.lorlator.myoffice.fragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.lorlator.myoffice.util.DateUtils;

import java.util.Calendar;

//OnTimeSetListener that writes the picked time into the matching field
class TimeSetListener2 implements TimePickerDialog.OnTimeSetListener {
	MeetingFragment owner;
	TimeSetListener2 (MeetingFragment mother){
		owner=mother;
	}
	
	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		// Stored in funnelData when the checked field's text is empty after trimming.
		String defaultTime = "00:00";
		owner.calendar.set(Calendar.HOUR_OF_DAY, hour);
		owner.calendar.set(Calendar.MINUTE, minute);

		// Target names are matched case-insensitively; an unmatched name only updates the
		// calendar.
		if (owner.pendingTimeTarget.equalsIgnoreCase("etxtVisitingTime")) {
			owner.visitingTimeView.setText(DateUtils.toTimeString(hour,
					minute));
		} else if (owner.pendingTimeTarget.equalsIgnoreCase("etxtTime")) {
			owner.appointmentTimeView.setText(DateUtils.toTimeString(hour,
					minute));

			// Reads the appointment field of page 3 in FormRegistry.pages, not the owner's field
			// just written, and stores that text after passing it through DateUtils.appendSeconds.
			if (FormRegistry.pages
					.get(3).appointmentTimeView.getText().toString().trim().length() > 0) {
				owner.funnelData.setAppointmentTime(DateUtils
						.appendSeconds((FormRegistry.pages
								.get(3).appointmentTimeView.getText()
								.toString())));
			}

			else
				owner.funnelData.setAppointmentTime(defaultTime);

		} else if (owner.pendingTimeTarget.equalsIgnoreCase("etxtCallbackTime")) {
			owner.callbackTimeView.setText(DateUtils.toTimeString(hour,
					minute));
			

			// Follows the same pattern for the callback time, using page 0's field in
			// FormRegistry.pages.
			if (FormRegistry.pages
					.get(0).callbackTimeView.getText().toString()
					.trim().length() > 0) {
				owner.funnelData.setCallbackTime(DateUtils
						.appendSeconds((FormRegistry.pages
								.get(0).callbackTimeView.getText()
								.toString())));
			}

			else
				owner.funnelData.setCallbackTime(defaultTime);
		}

		
	}
}
