/*
 * Handles the asynchronous reply to a call-record request on behalf of a results fragment. A
 * status 200 reply with records replaces the fragment's result list and displays it, and an empty
 * reply shows a persistent dialog instead. A failure shows a short toast with the error message.
 * Both entry points return early when the fragment is no longer attached to an activity, so no
 * view is touched after it is gone. The paths that reach updateList or the toast end by hiding the
 * progress bar and loading backdrop.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.model.CallRecord;
import com.lorlator.myoffice.util.StickyDialogs;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback that fills ResultsFragment results.
 */
class MemberListCallback implements Callback<ArrayList<CallRecord>> {
	
	final ResultsFragment fragment;
	MemberListCallback(ResultsFragment servicingTrackerFragment){
		this.fragment = servicingTrackerFragment;
	}

	/**
	 * Copies six fields of each record into fresh objects, so no other field of the incoming
	 * records reaches the fragment. The list is cleared only when the reply is non-empty, so an
	 * empty reply keeps earlier results on screen under the dialog.
	 */
	private void updateList(ArrayList<CallRecord> servicingRecords){
		if(servicingRecords.size()==0)
		{
			StickyDialogs.showStickyDialog(fragment.getActivity(), "Provided number is incorrect / data is not available");
		}
		else
		{
			fragment.results.clear();
			for (CallRecord servicingRecord : servicingRecords) {
				CallRecord servicingRecord2 = new CallRecord();
				servicingRecord2.setRequestId(servicingRecord.getRequestId());
				servicingRecord2.setRemarks(servicingRecord.getRemarks());
				servicingRecord2.setName(servicingRecord.getName());
				servicingRecord2.setMobileNumber(servicingRecord.getMobileNumber());
				servicingRecord2.setStatus(servicingRecord.getStatus());
				servicingRecord2.setPolicyNumber(servicingRecord.getPolicyNumber());
				fragment.results.add(servicingRecord2);
			}
			fragment.showResults(fragment.results);
		}		

		fragment.progressBar.setVisibility(View.GONE);
		fragment.loadingBackground.setVisibility(View.GONE);
	}
	
	@Override
	public void success(ArrayList<CallRecord> servicingRecords,
			Response response) {
		// A reply with any other status is ignored here, and the loading overlay stays as it was.
		if (response.getStatus() == 200) {
           if (fragment.getActivity() == null) {
               return;
           }
           updateList(servicingRecords);
		}
	}

	@Override
	public void failure(RetrofitError error) {
		if (fragment.getActivity() == null) {
			return;
		}
		Toast.makeText(fragment.getActivity(), error.getMessage(),
				Toast.LENGTH_SHORT).show();
		fragment.progressBar.setVisibility(View.GONE);
		fragment.loadingBackground.setVisibility(View.GONE);
	}	
}
