/*
 * Handles the reply to a contact-record update for MeetingFragment: success reports the outcome in
 * a toast and, when the fragment says the appointment changed, starts a DataUploadThread with this
 * callback; failure shows the failure toast and then calls submitFamilyDetail(0).
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

import app.model.ContactRecordB;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DataUpdateCallback implements Callback<ArrayList<ContactRecordB>>
{
    final MeetingFragment fragment;
    final Context context;

    DataUpdateCallback(final MeetingFragment fragment, final Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * A non-empty list counts as success: the local funnel status is updated, a toast confirms and
     * submitFamilyDetail(0) runs; a null or empty list only shows the failure toast. Exceptions
     * are caught and logged.
     */
    private void showResult(final ArrayList<ContactRecordB> list) {
        try {
            if (list != null && list.size() > 0) {
                this.fragment.updateLocalFunnelStatus();
                Toast.makeText(this.context, R.string.data_updated_successfully, Toast.LENGTH_SHORT).show();
                this.fragment.submitFamilyDetail(0);
            }
            else {
                Toast.makeText(this.context, R.string.unable_to_update_data, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void failure(final RetrofitError retrofitError) {
        try {
            Toast.makeText(this.context, R.string.unable_to_update_data, Toast.LENGTH_SHORT).show();
        }
        catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        finally {
            // Runs even when the toast throws, so the flow continues after every failure.
            this.fragment.submitFamilyDetail(0);
        }
    }

    @Override
    public void success(final ArrayList<ContactRecordB> list, final Response response) {
        this.showResult(list);
        if (this.fragment.isAppointmentChanged()) {
            new DataUploadThread(this).start();
        }
    }
}
