/*
 * Handles the reply to a converted lead's request for LeadSearchResultFragment. A non-null,
 * non-empty reply updates the row at the static selectedPosition with the SalesLead that was sent
 * and then cancels the owner's dialog. An empty or null reply, or a failed request, shows
 * unable_to_update_data and leaves the dialog open.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import app.model.SalesLead;
import app.model.TokenWriter;
import com.lorlator.myoffice.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Result of a converted lead's validation. A non-empty reply updates the lead at selectedPosition
 * with request and closes the dialog; otherwise unable_to_update_data is shown.
 */
class RenewalListCallback implements Callback<ArrayList<TokenWriter>> {
    final LeadSearchResultFragment owner;
    /**
     * The lead that was sent, reused as the new data for the row.
     */
    final SalesLead request;
    /**
     * Used for every toast, so a message can show whatever the fragment's state.
     */
    final Context context;

    RenewalListCallback(LeadSearchResultFragment owner, SalesLead request, Context context) {
        this.owner = owner;
        this.request = request;
        this.context = context;
    }

    @Override
    public void success(ArrayList<TokenWriter> result, Response response) {
        if (result != null && result.size() > 0) {
            // selectedPosition is read when the reply arrives, not when the request was sent.
            owner.updateConvertedLead(LeadSearchResultFragment.selectedPosition, request);
            // The dialog is cancelled only after the row update.
            owner.dialog.cancel();
        } else {
            Toast.makeText(context, R.string.unable_to_update_data, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        Toast.makeText(context, R.string.unable_to_update_data, Toast.LENGTH_SHORT).show();
    }
}
