/*
 * Receives a Retrofit response with a list of DirectReportee and shows it in
 * ReporteeListFragment's expandable list. When the fragment has no activity, success and failure
 * both return without touching any view. Otherwise a success with status 200 runs populateList,
 * which copies every reportee into fragment.items, sets a FlagStore flag for each index, attaches
 * a new DirectReporteeAdapter and hides the loading views. An empty result shows sorryText
 * instead. failure shows the error message as a toast and hides the loading views.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.DirectReportee;
import com.lorlator.myoffice.adapter.DirectReporteeAdapter;
import com.lorlator.myoffice.util.FlagStore;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ReporteeCallback implements Callback<ArrayList<DirectReportee>> {

    final ReporteeListFragment fragment;

    ReporteeCallback(ReporteeListFragment fragment) {
        this.fragment = fragment;
    }

    private void populateList(ArrayList<DirectReportee> citems) {

        // Cleared first, so a repeated load replaces the earlier rows instead of appending to
        // them.
        fragment.items.clear();
        for (int i = 0; i < citems.size(); i++) {
            DirectReportee obj = new DirectReportee();
            // The flag for position i is set to true for every reportee, from 0 up to size minus
            // one.
            FlagStore.setFlag(i, true);
            obj.setMobileNo(citems.get(i).getMobileNo());
            obj.setEmail(citems.get(i).getEmail());
            obj.setLocation(citems.get(i).getLocation());
            obj.setDesignation(citems.get(i).getDesignation());
            obj.setEmpName(citems.get(i).getEmpName());
            obj.setEmpId(citems.get(i).getEmpId());
            obj.setDepartment(citems.get(i).getDepartment());

            fragment.items.add(obj);
            // This check is true after every add, so inside the loop a new adapter is built and
            // attached once per reportee; the last one covers the full list.
            if (fragment.items.size() != 0) {
                fragment.adapter = new DirectReporteeAdapter(fragment.getActivity(), fragment.items);
                fragment.expandableListView.setAdapter(fragment.adapter);
            }
        }
        try {
            if (fragment.items.size() == 0) {
                fragment.sorryText.setVisibility(View.VISIBLE);
            } else {
                fragment.adapter = new DirectReporteeAdapter(fragment.getActivity(), fragment.items);
                fragment.expandableListView.setAdapter(fragment.adapter);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<DirectReportee> directReportees, Response response) {

        if (fragment.getActivity() == null) {
            return;
        }
        if (response.getStatus() == 200) {
            populateList(directReportees);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }
}
