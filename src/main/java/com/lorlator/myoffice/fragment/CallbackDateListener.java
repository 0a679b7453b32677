package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.DateUtils;

class CallbackDateListener implements DatePickerDialog.OnDateSetListener {

	final MeetingFragment fragment;

	CallbackDateListener(MeetingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// The picker passes monthOfYear zero-based (0 = January). It goes to DateUtils unchanged.
		DateUtils.formatDate(year, monthOfYear, dayOfMonth);
		String dateString = DateUtils.formatDayMonthYear(year, monthOfYear, dayOfMonth);
		// The chosen date is shown in etxt_callback_date first. The stored value is then read back
		// from page 0 of FormRegistry.pages, so the call page must be registered there.
		TextView txt_cb_date = ((TextView) fragment.getActivity().findViewById(R.id.etxt_callback_date));
		txt_cb_date.setText(dateString);

		// An empty callback date falls back to a placeholder date
		fragment.funnelData.setCallbackDate(FormRegistry.pages.get(0).callbackDateView.getText().toString().length() > 0 ? DateUtils
				.toSlashDateTime(FormRegistry.pages.get(0).callbackDateView.getText().toString()) : "1/1/1900 12:00:00 AM");
	}

}
