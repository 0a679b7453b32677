/*
 * Receives the date picked in a date dialog and asks the owning fragment to validate it. If the
 * date passes, it writes the formatted day-month-year text into the fragment's target field.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {

	final DatePickerFragment fragment;

	DatePickerListener(DatePickerFragment searchFragment) {
		this.fragment = searchFragment;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {

		String dateText;

		// An invalid date returns early and leaves the field's previous text untouched.
		if (!fragment.validateDate(year, month, day)) {

			return;
		}

		DateUtils.formatDate(year, month, day);
		dateText = DateUtils.formatDayMonthYear(year, month, day);

		fragment.toDateText.setText(dateText);

	}

}
