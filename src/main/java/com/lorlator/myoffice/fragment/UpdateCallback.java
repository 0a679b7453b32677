/*
 * Handles the reply to a lead update request for LeadSearchResultFragment. A non-null, non-empty
 * result list makes the owner apply the submitted lead at its static selectedPosition and then
 * cancel its dialog. An empty or null list, or a request failure, shows an unable-to-update toast.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import app.model.ContactRecordA;
import app.model.SalesLead;

class UpdateCallback implements Callback<ArrayList<ContactRecordA>> {

    final LeadSearchResultFragment owner;
    final SalesLead request;
    /**
     * The context is used only for toasts.
     */
    final Context context;

    UpdateCallback(LeadSearchResultFragment owner, SalesLead request, Context context) {
        this.owner = owner;
        this.request = request;
        this.context = context;
    }

    private void handleResults(ArrayList<ContactRecordA> result) {
        try {
            if (result != null && result.size() > 0) {
                // The lead that was sent is applied instead of the returned records, which serve
                // only as a signal of success.
                owner.updateNewLead(LeadSearchResultFragment.selectedPosition, request);
                owner.dialog.cancel();
            } else {
                // Show  error toast
                Toast.makeText(context, R.string.unable_to_update_data, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            // If updating the lead or cancelling the dialog throws, the exception is printed and
            // the dialog may stay open.
            exception.printStackTrace();
        }
    }

    @Override
    public void success(ArrayList<ContactRecordA> response, Response response2) {
        this.handleResults(response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Show  error toast
        try {
            Toast.makeText(context, R.string.unable_to_update_data, Toast.LENGTH_SHORT).show();

        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }
}
