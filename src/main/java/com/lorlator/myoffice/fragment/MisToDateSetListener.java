/*
 * Handles a date picked for MisFragment's to-date. If the fragment's validateDate accepts it, the
 * text from DateUtils.formatDayMonthYear goes into toDateText and the fragment re-checks the date
 * range.
 */
package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorlator.myoffice.util.DateUtils;

class MisToDateSetListener implements DatePickerDialog.OnDateSetListener {
  final MisFragment fragment;

  MisToDateSetListener(MisFragment fragment) {
   this.fragment = fragment;
  }

  public void onDateSet(DatePicker picker, int year, int month, int day) {
   if(this.fragment.validateDate(year, month, day)) {
    DateUtils.formatDate(year, month, day);
    String date = DateUtils.formatDayMonthYear(year, month, day);
    this.fragment.toDateText.setText(date);
    // The range check comes after setText, so it runs with the new to-date already in the field.
    this.fragment.validateDateRange();
   }
  }
 }
