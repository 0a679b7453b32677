/*
 * Receives a Retrofit response holding renewal items and rebuilds RenewalDetailFragment's static
 * renewalList from it. A success with status 200 copies each item into that shared list. It then
 * either hands the list to showList or, when the result is empty, shows headerView and hides
 * dataContainer. A success with any other status changes nothing. Both the list path and the
 * failure path hide progressBar and loadingBack at the end.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.RenewalItem;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RenewalDetailListCallback implements Callback<ArrayList<RenewalItem>> {

    final RenewalDetailFragment fragment;

    RenewalDetailListCallback(RenewalDetailFragment fragment) {
        this.fragment = fragment;
    }

    private void populateList(ArrayList<RenewalItem> result) {

        // renewalList is cleared first, so an empty result shows headerView and hides the rows
        // of an earlier search.
        RenewalDetailFragment.renewalList.clear();
        if (result.size() == 0) {
            fragment.headerView.setVisibility(View.VISIBLE);
            fragment.dataContainer.setVisibility(View.GONE);
        } else {
            for (RenewalItem renewalItem : result) {
                // Each server item is copied field by field into a new RenewalItem, so the list
                // holds only the eight fields set here.
                RenewalItem item = new RenewalItem();
                item.setCustomerName(renewalItem.getCustomerName());
                item.setContactNo(renewalItem.getContactNo());
                item.setPolicyNo(renewalItem.getPolicyNo());
                item.setProduct(renewalItem.getProduct());
                item.setPremium(renewalItem.getPremium());
                item.setDueDate(renewalItem.getDueDate());
                item.setStatus(renewalItem.getStatus());
                item.setRenewalId(renewalItem.getRenewalId());

                RenewalDetailFragment.renewalList.add(item);
            }
        }

        if (RenewalDetailFragment.renewalList.size() > 0) {
            fragment.showList(RenewalDetailFragment.renewalList);
        }

        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBack.setVisibility(View.GONE);
    }


    @Override
    public void success(ArrayList<RenewalItem> renewalItems, Response response) {

        if (response.getStatus() == 200) {
            populateList(renewalItems);
        }
    }


    @Override
    public void failure(RetrofitError error) {
        // Toast.makeText can throw here when the fragment has no activity; that exception is
        // swallowed and the finally block still hides the loading views.
        try {
            Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException ignored) {
        } finally {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loadingBack.setVisibility(View.GONE);
        }
    }
}
