package com.lorlator.myoffice.util;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * The date picker dialog of the lead screens: a plain DatePickerDialog opened on the given date.
 */
public class CustomDatePickerDialog extends DatePickerDialog {

    public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int day) {
        super(context, listener, year, month, day);
    }
}
