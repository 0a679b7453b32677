/*
 * Receives the family member list requested for one lead row and opens that lead's funnel detail
 * screen on the owning LeadSearchResultFragment. The row position picks the lead from
 * owner.newLeads when the owner's requestType equals "New" ignoring case, otherwise from
 * owner.convertedLeads, and that lead's SO name is passed along with the position.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import app.model.FamilyMember;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ReportListCallback implements Callback<ArrayList<FamilyMember>> {
  
	final LeadSearchResultFragment owner;
	final int position;
	final Context context;
	ReportListCallback(LeadSearchResultFragment owner,int position,Context c){
			this.owner = owner;
			this.position = position;
			this.context = c;
	}
    /**
     * Successful HTTP request
     */
    private void handleResult(ArrayList<FamilyMember> linkedCategories) {
    	 
    	// Any exception, including a position outside the chosen lead list, is printed and
    	// dropped.
    	try{
			// A null or empty list only shows the no-data toast; otherwise the list is stored in
			// FunnelApplication first and the detail screen is opened afterwards.
			if(linkedCategories!=null && linkedCategories.size()>0){
				
				FunnelApplication.getInstance().setCustomers(linkedCategories);
				if(owner.requestType.equalsIgnoreCase("New")){
					owner.openFunnelDetail(position,owner.newLeads.get(position).getSoName());
				}
				else{
					owner.openFunnelDetail(position,owner.convertedLeads.get(position).getSoName());
				}
			}
			else{
				Toast.makeText(context, R.string.no_data_found,Toast.LENGTH_SHORT).show();
				
			}
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }

	@Override
	public void success(ArrayList<FamilyMember> result, Response response) {
		handleResult(result);
	}

	
	@Override
	public void failure(RetrofitError error) {
		// On failure the detail screen is still opened for the row, with no new customer list
		// stored, and the no-data toast follows; only a NullPointerException is caught here.
		try{
		if(owner.requestType.equalsIgnoreCase("New")){
			owner.openFunnelDetail(position,owner.newLeads.get(position).getSoName());
		}
		else{
			owner.openFunnelDetail(position,owner.convertedLeads.get(position).getSoName());
		}
		
		Toast.makeText(context, R.string.no_data_found,Toast.LENGTH_SHORT).show();
		}
		catch(NullPointerException e){
			e.printStackTrace();
		}
	}
}
