/*
 * Retrofit callback for a business list requested by MisFragment. A non-empty result is stored on
 * the FunnelApplication singleton through setVisits, and then the fragment is told to show its
 * list. A null or empty result shows the same no-data toast as a failed request.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import app.model.Business;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DataResponseCallback implements Callback<ArrayList<Business>> {
    final MisFragment fragment;
    final Context context;

    DataResponseCallback(MisFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    private void handleResults(ArrayList<Business> businesses) {
        try {
            // The null check comes first, so a null body falls through to the toast rather than
            // throwing on size().
            if (businesses != null && businesses.size() > 0) {
                FunnelApplication.getInstance().setVisits(businesses);
                this.fragment.showMisList();
            } else {
                Toast.makeText(this.context, R.string.no_data_found, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // An exception thrown while storing or showing the list is printed and swallowed, so
            // neither the list nor the toast appears.
            e.printStackTrace();
        }
    }

    @Override
    public void success(ArrayList<Business> businesses, Response response) {
        handleResults(businesses);
    }

    @Override
    public void failure(RetrofitError error) {
        // This catch covers only a NullPointerException raised while building or showing the
        // toast.
        try {
            Toast.makeText(this.context, R.string.no_data_found, Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
