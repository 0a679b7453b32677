/*
 * Handles the lead search response for TrackAndUpdateLeadFragment. A non-empty lead list is logged
 * and stored in the FunnelApplication instance, then the fragment's update screen is opened. A
 * null or empty list, or a request failure, shows the "no data found" toast instead. The
 * fragment's loading progress and background are hidden on every path.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

import app.model.Lead;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SearchCallback implements Callback<ArrayList<Lead>> {
    final TrackAndUpdateLeadFragment searchFragment;
    /**
     * A separate context is held for the toasts, so showing them does not depend on the fragment
     * still being attached.
     */
    final Context context;

    SearchCallback(TrackAndUpdateLeadFragment searchFragment, Context context) {
        this.searchFragment = searchFragment;
        this.context = context;
    }

    private void showResults(ArrayList<Lead> leadData) {
        try {
            // The null check comes first, so a null body goes to the no-data branch instead of
            // throwing on size().
            if (leadData != null && leadData.size() > 0) {
                searchFragment.loadingProgress.setVisibility(View.GONE);
                searchFragment.loadingBackground.setVisibility(View.GONE);
                Log.v("SearchLeadResponse", leadData.toString());
                // The leads are stored before openUpdateFragment is called, so they are in place
                // when that method runs.
                FunnelApplication.getInstance().setProducts(leadData);
                searchFragment.openUpdateFragment();
            } else {
                searchFragment.loadingProgress.setVisibility(View.GONE);
                searchFragment.loadingBackground.setVisibility(View.GONE);
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            searchFragment.loadingProgress.setVisibility(View.GONE);
            searchFragment.loadingBackground.setVisibility(View.GONE);
        } finally {
            searchFragment.loadingProgress.setVisibility(View.GONE);
            searchFragment.loadingBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Lead> leadData, Response response) {
        showResults(leadData);
    }

    /**
     * The error's details are not shown; a failure gives the same toast as an empty result.
     */
    @Override
    public void failure(RetrofitError error) {
        searchFragment.loadingProgress.setVisibility(View.GONE);
        searchFragment.loadingBackground.setVisibility(View.GONE);
        try {
            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            searchFragment.loadingProgress.setVisibility(View.GONE);
            searchFragment.loadingBackground.setVisibility(View.GONE);
        }

    }
}
