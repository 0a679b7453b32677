/*
 * Date-set callback for MeetingFragment: it formats the picked year, month and day with DateUtils
 * and writes the day-month-year text into the host's visiting date view.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

class VisitingDateSetListener implements DatePickerDialog.OnDateSetListener {


	final MeetingFragment host;
	VisitingDateSetListener(MeetingFragment host) {
		this.host=host;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {

		DateUtils.formatDate(year, monthOfYear,  dayOfMonth);
		String fDate2 = DateUtils.formatDayMonthYear(year, monthOfYear,  dayOfMonth);

		host.visitingDateView.setText(fDate2);

	}
}
