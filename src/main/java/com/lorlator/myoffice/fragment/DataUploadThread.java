/*
 * Sends an SMS on its own thread. The message uses the mobile number from the session fragment's
 * funnel data, the stored "id" preference, and the date and time texts from form pages 2 and 3 of
 * FormRegistry. Any exception is logged and the thread ends.
 */
package com.lorlator.myoffice.fragment;

import com.lorlator.myoffice.util.SmsSender;

class DataUploadThread extends Thread {
    private final DataUpdateCallback session;

    DataUploadThread(DataUpdateCallback session) {
        this.session = session;
    }

    @Override
    public void run() {
        try {
            new SmsSender(session.fragment.funnelData.getMobileNumber(), session.fragment.
                    preferenceStore.getString("id", ""), FormRegistry.pages.get(2).appointmentDateView.getText()
                    .toString(), FormRegistry.pages.get(3).appointmentTimeView.getText().toString()).send();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
