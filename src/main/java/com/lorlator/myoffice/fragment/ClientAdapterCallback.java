/*
 * Completes SingleExpandableListFragment's skip-level request. On a 200 response it replaces the
 * skip-level list and builds a new ReporteeAdapter over both lists, so the fragment's reportees
 * list must already be filled when this runs. A failure shows the error message as a toast. Both
 * paths hide the progress views.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.EmpMobResult;
import com.lorlator.myoffice.adapter.ReporteeAdapter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds the direct reportees of SingleExpandableListFragment together with the skip-level
 * reportees received here; with no direct reportee the sorry text is shown.
 */
class ClientAdapterCallback implements Callback<ArrayList<EmpMobResult>> {
    final SingleExpandableListFragment fragment;

    ClientAdapterCallback(SingleExpandableListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<EmpMobResult> list, Response response) {
        // On any other status nothing happens, so the progress views stay visible.
        if (response.getStatus() == 200) {
            // Clearing first keeps a repeated response from duplicating entries.
            fragment.skippedReportees.clear();
            fragment.skippedReportees.addAll(list);
            if (fragment.reportees.size() > 0) {
                // getActivity is null once the fragment is detached; in that case the adapter is
                // not rebuilt.
                if (fragment.getActivity() != null) {
                    fragment.adapter = new ReporteeAdapter(fragment.getActivity(), fragment.reportees, fragment.skippedReportees);
                    fragment.expandableList.setAdapter(fragment.adapter);
                }
            } else {
                fragment.sorryTextView.setVisibility(View.VISIBLE);
            }
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loadingBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }
}
