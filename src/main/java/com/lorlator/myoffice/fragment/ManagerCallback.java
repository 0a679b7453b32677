/*
 * Fills a ManagerListFragment once its manager-list request returns. On a 200 reply each
 * ManagerItem is copied into the fragment's managers list, which is then bound to the list view
 * through a ManagerItemAdapter. Every reply path except a non-200 success ends by hiding the
 * progress bar and its loadingBack image, and a failure also toasts the error message. The
 * fragment must have run initViews first, because every view and the managers list are read from
 * its fields.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import com.lorlator.myoffice.adapter.ManagerItemAdapter;

import app.model.ManagerItem;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ManagerCallback implements Callback<ArrayList<ManagerItem>> {
    final ManagerListFragment fragment;

    ManagerCallback(ManagerListFragment fragment) {
        this.fragment = fragment;
    }

    private void fillList(ArrayList<ManagerItem> list) {

        // Clearing first means a repeated reply replaces the rows instead of appending to them.
        fragment.managers.clear();
        for(ManagerItem item : list) {
            ManagerItem manager = new ManagerItem();
            manager.setName(item.getName());
            manager.setDesignation(item.getDesignation());
            manager.setMobile(item.getMobile());
            manager.setEmail(item.getEmail());
            manager.setDepartment(item.getDepartment());
            fragment.managers.add(manager);
        }
        try {
            // A detached fragment has no activity to build the adapter, so the list view is left
            // unbound, while the loading views are still hidden below.
            if (fragment.getActivity() != null) {
                ManagerItemAdapter adapter = new ManagerItemAdapter(fragment.getActivity(), fragment.managers);
                fragment.listView.setAdapter(adapter);
            }
            if (list.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loadingBack.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void success(ArrayList<ManagerItem> list,
                        Response arg1) {
        // Only status 200 fills the list; any other status reaching success leaves every view
        // untouched, including the visible progress bar.
        if (arg1.getStatus() == 200) {
            fillList(list);
        }
    }

    @Override
    public void failure(RetrofitError arg0) {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), arg0.getMessage(), Toast.LENGTH_SHORT).show();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBack.setVisibility(View.GONE);
    }
}
