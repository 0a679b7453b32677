/*
 * Receives the result of the renewal report request for DetailRenewalFragment. A successful
 * response with status 200 hands the list to showReport, and any other status does nothing. On
 * failure it shows the error message and hides the fragment's progress bar and loading background.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import app.model.RenewalItem;

class ReportCallback implements Callback<ArrayList<RenewalItem>> {

    final DetailRenewalFragment owner;

    ReportCallback(DetailRenewalFragment owner) {
        this.owner = owner;
    }

    @Override
    public void success(ArrayList<RenewalItem> response, Response response2) {
        if (response2.getStatus() == 200) {
            owner.showReport(response);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // A toast needs a context, so it is only shown while the fragment still has an activity.
        if (owner.getActivity() != null) {
            Toast.makeText(owner.getActivity(), retrofitError.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The loading overlay is hidden even when no toast was shown.
        owner.progressBar.setVisibility(View.GONE);
        owner.loadingBackground.setVisibility(View.GONE);
    }
}
