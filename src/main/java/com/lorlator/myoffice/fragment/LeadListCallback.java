/*
 * Retrofit callback for a branch list request. On an HTTP 200 result it replaces the owner
 * fragment's items with copies of the records and asks the owner to load stakeholders. On failure
 * it shows the error and hides the owner's loading views.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.BranchRecord;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LeadListCallback implements Callback<ArrayList<BranchRecord>> {
    final ExpandableListFragment owner;

    LeadListCallback(ExpandableListFragment owner) {
        this.owner = owner;
    }

    /**
     * Only name, code and id are carried into the fresh records; clearing first keeps a repeated
     * response from adding duplicates.
     */
    private void replaceItems(ArrayList<BranchRecord> records) {
        owner.items.clear();
        BranchRecord bout;
        for(BranchRecord bin:records){
            bout = new BranchRecord();
            bout.setName(bin.getName());
            bout.setCode(bin.getCode());
            bout.setId(bin.getId());
            owner.items.add(bout);
        }
        owner.loadStakeholders();
    }

    @Override
    public void success(ArrayList<BranchRecord> result, Response response) {
        // Any other status leaves the items unchanged and does not touch the progress views.
        if (response.getStatus() == 200)
            replaceItems(result);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        if (owner.getActivity() != null) {
            Toast.makeText(owner.getActivity(), retrofitError.getMessage(), Toast.LENGTH_SHORT).show();
        }
        owner.progressBar.setVisibility(View.GONE);
        owner.loadingBack.setVisibility(View.GONE);
    }
}
