/*
 * Handles the reply to a request for the family members of the lead at index. A non-empty reply
 * stores them in FunnelApplication and opens the funnel detail for that index. A null or empty
 * reply shows nothing and opens nothing. A failure opens the detail without storing any members.
 * In every case the progress indicator of the host FunnelManagementActivity is hidden when the
 * owner is attached.
 */
package com.lorlator.myoffice.fragment;

import app.model.FamilyMember;
import com.lorlator.myoffice.activity.FunnelManagementActivity;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FunnelPropensityCallback implements Callback<ArrayList<FamilyMember>> {
    final TrackAndUpdateLeadFragment2 owner;
    final int index;

    FunnelPropensityCallback(TrackAndUpdateLeadFragment2 owner, int index){
        this.owner = owner;
        this.index = index;
    }

    private void handleResult(ArrayList<FamilyMember> customers){
        try {
            // Unlike the other funnel callbacks, a null or empty reply shows no toast and leaves
            // the stored customers unchanged.
            if (customers != null && customers.size() > 0) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
                FunnelApplication.getInstance().setCustomers(customers);
                owner.openFunnelDetail(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (owner.getActivity() != null) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            }
        }
    }

    @Override
    public void success(ArrayList<FamilyMember> customers, Response response) {
        handleResult(customers);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        try {
            ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            // On failure the detail opens without this callback storing any customers; a detached
            // owner makes the line above throw, which skips this call.
            owner.openFunnelDetail(index);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            if (owner.getActivity() != null) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            }
        }
    }
}
