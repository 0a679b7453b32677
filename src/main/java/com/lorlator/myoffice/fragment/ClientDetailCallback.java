/*
 * Hands the lapse rows of a finished request to the owning fragment. success passes the list to
 * populateList only for status 200, and any other status returns without touching the fragment.
 * failure shows the error text as a toast while the fragment is attached, then hides the progress
 * bar and loading background.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import app.model.RenewalItem;

/**
 * Fills DetailRenewalFragment2 from the lapse list request, for HTTP 200 only.
 */
class ClientDetailCallback implements Callback<ArrayList<RenewalItem>> {

    /**
     * The fragment whose populateList, progressBar and loadingBackground this callback uses
     * directly.
     */
    final DetailRenewalFragment2 owner;

    ClientDetailCallback(DetailRenewalFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void success(ArrayList<RenewalItem> response, Response response2) {
        if (response2.getStatus() == 200) {
            owner.populateList(response);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // getActivity is null once the fragment is detached, and then no toast is shown, but the
        // overlay is still hidden.
        if (owner.getActivity() != null) {
            Toast.makeText(owner.getActivity(), retrofitError.getMessage(), Toast.LENGTH_SHORT).show();
        }
        owner.progressBar.setVisibility(View.GONE);
        owner.loadingBackground.setVisibility(View.GONE);
    }
}
