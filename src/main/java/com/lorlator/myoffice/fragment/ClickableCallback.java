/*
 * Retrofit callback for a contact-record request made for a LeadLogFragment. On success with a
 * non-null list, it passes the first record's city to the owner's funnel-id dialog, makes the
 * submit button clickable again and resets submitAttempts to 0. A null list shows a toast. An
 * empty list makes get(0) throw, and the catch only prints the trace, so the button and counter
 * stay as they were. A failed request toasts the error message.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import app.model.ContactRecordE;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ClickableCallback implements Callback<ArrayList<ContactRecordE>> {
    final LeadLogFragment owner;
    final Context context;

    ClickableCallback(LeadLogFragment frag, Context ctx) {
        owner = frag;
        context = ctx;
    }

    private void handleResponse(ArrayList<ContactRecordE> response) {
        try {
            if (response != null) {
                // The dialog is shown before the button and counter are reset, so an exception
                // thrown while showing it also skips the reset.
                owner.showFunnelIdDialog(response.get(0).getContactCity());
                owner.submitButton.setClickable(true);
                owner.submitAttempts = 0;

            } else {
                Toast.makeText(context, "Invalid response", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success(ArrayList<ContactRecordE> contactRecords, Response response) {
        handleResponse(contactRecords);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        try {
            Toast.makeText(context, retrofitError.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
