/*
 * Retrofit callback for a lead search made by a DatePickerFragment. A non-empty result list is
 * handed to the application singleton and the owner's track panel opens; an empty or null list and
 * a request failure both show the same short "no data found" toast.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import app.model.Proposal;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback of the lead search request. Stores the returned results and opens
 * the track panel, or tells the user that no data was found.
 */
class SearchResultCallback implements Callback<ArrayList<Proposal>> {

	final DatePickerFragment owner;
	final Context context;

	SearchResultCallback(DatePickerFragment owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	/**
	 * Stores the results before calling openTrackPanel; null and size zero both count as no data.
	 */
	private void handleResults(ArrayList<Proposal> proposals) {
		try {
			if (proposals != null && proposals.size() > 0) {
				FunnelApplication.getInstance().setTasks(proposals);
				owner.openTrackPanel();
			} else {
				Toast.makeText(context, R.string.no_data_found,
						Toast.LENGTH_SHORT).show();
			}
			return;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public void success(ArrayList<Proposal> t, Response response) {
		handleResults(t);
	}

	@Override
	public void failure(RetrofitError retrofitError) {
		// A network or HTTP failure shows the same message as an empty result, so the two cases
		// look alike to the user.
		try {
			Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_SHORT)
					.show();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
}
