/*
 * Receives the renewal list from a Retrofit call and pushes it into the owning RenewalFragment. On
 * a 200 response, the shared static RenewalFragment.renewals list is rebuilt from the received
 * items and handed to owner.showRenewals, and the progress bar and loading overlay are hidden. On
 * failure, the error message is toasted and the same two views are hidden.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.RenewalItem;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//Callback for loading renewal details
class DetailListCallback implements Callback<ArrayList<RenewalItem>> {
	/**
	 * The fragment whose headerText, progressBar, loadingBack and showRenewals are used; set once
	 * in the constructor.
	 */
	RenewalFragment owner;
	DetailListCallback(RenewalFragment mother){
		owner=mother;
	}
	/**
	 * The static list is emptied first. An empty response then reveals the no-renewals header, and
	 * a non-empty one fills the list with fresh copies.
	 */
	private void copyDetails(ArrayList<RenewalItem> renewalsList) {
		RenewalFragment.renewals.clear();
		if (renewalsList.size() == 0) {
			//no renewals found prompt
			owner.headerText.setVisibility(View.VISIBLE);
		}
		else {
			for (int i = 0; i < renewalsList.size(); i++) {
				RenewalItem item = new RenewalItem();
				item.setPolicyNumber(renewalsList.get(i).getPolicyNumber());
				item.setCustomerName(renewalsList.get(i).getCustomerName());
				item.setDueDate(renewalsList.get(i).getDueDate());
				item.setPremium(renewalsList.get(i).getPremium());
				item.setPaymentMode(renewalsList.get(i).getPaymentMode());
				item.setStatus(renewalsList.get(i).getStatus());
				item.setContactNumber(renewalsList.get(i).getContactNumber());
				item.setProductName(renewalsList.get(i).getProductName());
				RenewalFragment.renewals.add(item);
			}

		}
		// showRenewals is called even for an empty response, so the view is refreshed with zero
		// rows under the revealed header.
		owner.showRenewals(RenewalFragment.renewals);
		owner.progressBar.setVisibility(View.GONE);
		owner.loadingBack.setVisibility(View.GONE);
	}
	
	@Override
	public void success(ArrayList<RenewalItem> renewalsList, Response response) {

		// A success with any other status leaves the list untouched and the progress bar and
		// overlay visible, because only copyDetails hides them there.
		if (response.getStatus() == 200) {
			copyDetails(renewalsList);

		}
	}

	@Override
	public void failure(RetrofitError ex) {
		// Toast.makeText needs the fragment's activity. A NullPointerException from this block is
		// caught and printed, and the finally block still hides both loading views.
		try {
			Toast.makeText(owner.getActivity(), ex.getMessage(),
					Toast.LENGTH_SHORT).show();
		} catch (NullPointerException exception) {

			exception.printStackTrace();
		} finally {
			owner.progressBar.setVisibility(View.GONE);
			owner.loadingBack.setVisibility(View.GONE);
		}
	}
}
