/*
 * Date-set handler for a DatePickerFragment: it checks the picked date with the fragment's
 * validateDate, may store it as the from-date parts, then writes a day-month-year string into the
 * from-date field.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

class LeadSearchFromDateSetListener implements
		DatePickerDialog.OnDateSetListener {

	final DatePickerFragment owner;

	LeadSearchFromDateSetListener(DatePickerFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onDateSet(DatePicker datePicker, int year, int month, int day) {
		// A rejected date returns before anything changes, so the field keeps its earlier text.
		if(!owner.validateDate(year, month, day)) return;
		String date;
		// The year, month and day are stored only when pickerTarget is "etxtFromDate", but the
		// text below is written for any target.
		if (owner.pickerTarget.equals("etxtFromDate")) {
			owner.fromYear = year;
			owner.fromMonth = month;
			owner.fromDay = day;

		}
		DateUtils.formatDate(year, month, day);
		date = DateUtils.formatDayMonthYear(year, month, day);
				
		owner.fromDateText.setText(date);

	}

}
