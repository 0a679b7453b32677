package com.lorlator.myoffice.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.DateUtils;

class CallbackDateListener implements DatePickerDialog.OnDateSetListener {

	final FunnelDetailFragment2 fragment;

	CallbackDateListener(FunnelDetailFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// The picker passes monthOfYear zero-based (0 = January). It goes to DateUtils unchanged.
		DateUtils.formatDate(year, monthOfYear, dayOfMonth);
		String dateString = DateUtils.formatDayMonthYear(year, monthOfYear, dayOfMonth);
		// The chosen date is shown in etxt_callback_date first. The stored value is then read back
		// from the first registered callback form, so callbackForms must hold at least one entry.
		TextView txt_cb_date = ((TextView) fragment.d().findViewById(R.id.etxt_callback_date));
		txt_cb_date.setText(dateString);

		// An empty callback date falls back to a placeholder date
		fragment.funnelData.setCallbackDate(FormRegistry.callbackForms.get(0).callbackDateText.getText().toString().length() > 0 ? DateUtils
				.toSlashDateTime(FormRegistry.callbackForms.get(0).callbackDateText.getText().toString()) : "1/1/1900 12:00:00 AM");
	}

}
