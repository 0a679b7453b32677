package com.lorlator.myoffice.util;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * The date picker the lead and report screens open; monthOfYear is zero-based.
 */
public class CustomDatePickerDialog extends DatePickerDialog {

	public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year,
			int monthOfYear, int dayOfMonth) {
		super(context, listener, year, monthOfYear, dayOfMonth);
	}
}
