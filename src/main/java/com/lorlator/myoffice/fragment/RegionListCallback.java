/*
 * Handles the region list request for SubRegionFragment. success hands the records to setRegions
 * with no status check, and failure toasts the error while the fragment is attached, then hides
 * progressBar and loadingBack.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.BusinessRecord;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RegionListCallback implements Callback<ArrayList<BusinessRecord>> {
	
	final SubRegionFragment owner;

	RegionListCallback(SubRegionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void success(ArrayList<BusinessRecord> businessRecords, Response response) {
		// The list goes through as received, null included.
		owner.setRegions(businessRecords);
	}

	/**
	 * Only the failure path hides the progress and loading views here.
	 */
	@Override
	public void failure(RetrofitError error) {
		if (owner.getActivity() != null) {
			Toast.makeText(owner.getActivity(), 
					error.getMessage(), 
					Toast.LENGTH_SHORT).show();
		}
		owner.progressBar.setVisibility(View.GONE);
		owner.loadingBack.setVisibility(View.GONE);
	}

}
