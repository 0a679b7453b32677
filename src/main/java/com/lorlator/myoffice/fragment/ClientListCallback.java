/*
 * Handles the direct-reportee request for SingleExpandableListFragment. On status 200 the
 * fragment's reportees list is replaced with the result and loadSkippedReportees starts the next
 * load, in that order. On failure the error is toasted while the fragment is attached, and the
 * progress bar and loading background are hidden.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.DirectReportee;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fills SingleExpandableListFragment.reportees with the direct reportees and then asks it to load
 * the skip-level reportees.
 */
class ClientListCallback implements Callback<ArrayList<DirectReportee>> {
    final SingleExpandableListFragment fragment;

    ClientListCallback(SingleExpandableListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<DirectReportee> list, Response response) {
        if (response.getStatus() == 200) {
            // Clearing before addAll replaces the rows of an earlier load instead of appending to
            // them.
            fragment.reportees.clear();
            fragment.reportees.addAll(list);
            // Called only after reportees holds the new list; a non-200 status skips both the
            // refill and this second load.
            fragment.loadSkippedReportees();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // A detached fragment gets no toast, but the overlay is still hidden.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }
}
