/*
 * Background thread that sends one SMS about a rescheduled appointment, built from the owning
 * fragment's state: the mobile number of the product at selectedIndex, the stored "id" preference,
 * and the current date and time field text.
 */
package com.lorlator.myoffice.fragment;

import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.SmsSender;

class SyncThread extends Thread{
	
	final TrackAndUpdateLeadFragment2.ScheduleAppointmentTask task;

	SyncThread(TrackAndUpdateLeadFragment2.ScheduleAppointmentTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		try {
			
			// Every value is read when the thread runs, not when it is created, so it sees the
			// fields as they are at that moment.
			SmsSender sms = new SmsSender (
					FunnelApplication.getInstance().getProducts().get(task.fragment.selectedIndex).getMobileNumber()
					, task.fragment.prefs.getString("id","")
					, task.fragment.visitingDateField.getText().toString()
					, task.fragment.timeField.getText().toString()
					);
			sms.send();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
