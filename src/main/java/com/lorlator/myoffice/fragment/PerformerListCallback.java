/*
 * Handles the sub-region performer list. Each ReportSummary is split into three new objects, each
 * holding only its FTD, MTD or YTD count and amount plus the type, cluster and refresh date. These
 * are appended to the owner's three lists, then the FTD list is shown in a new child
 * OpenItemListFragment and the loading views are hidden.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.ReportSummary;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//Callback for the sub-region performer list
class PerformerListCallback implements Callback<ArrayList<ReportSummary>> {
	/**
	 * Passed as the last argument of OpenItemListFragment, the slot where PerformanceFragment2
	 * itself passes defaultType.
	 */
	final String module;
	PerformanceFragment2 owner;
	
	PerformerListCallback(PerformanceFragment2 mother, String whichModule){
		owner=mother;
		module=whichModule;
	}

	/**
	 * The lists are cleared first so a later response replaces an earlier one. All three end with
	 * the same length and order, so index i in each list is the same agent; for two agents, each
	 * list holds two entries.
	 */
	private void showPerformers(ArrayList<ReportSummary> list) {
		owner.ftdList.clear();
		owner.mtdList.clear();
		owner.ytdList.clear();
		for (ReportSummary agent : list) {
			ReportSummary ftdAgent = new ReportSummary();
			ReportSummary mtdAgent = new ReportSummary();
			ReportSummary ytdAgent = new ReportSummary();

			ftdAgent.setTType(agent.getTType());
			ftdAgent.setAhThCluster(agent.getAhThCluster());
			ftdAgent.setFtdCount(agent.getFtdCount());
			ftdAgent.setFtdAmount(agent.getFtdAmount());
			ftdAgent.setRefreshDate(agent.getRefreshDate());

			mtdAgent.setTType(agent.getTType());
			mtdAgent.setAhThCluster(agent.getAhThCluster());
			mtdAgent.setMtdCount(agent.getMtdCount());
			mtdAgent.setMtdAmount(agent.getMtdAmount());
			mtdAgent.setRefreshDate(agent.getRefreshDate());

			ytdAgent.setTType(agent.getTType());
			ytdAgent.setAhThCluster(agent.getAhThCluster());
			ytdAgent.setYtdCount(agent.getYtdCount());
			ytdAgent.setYtdAmount(agent.getYtdAmount());
			ytdAgent.setRefreshDate(agent.getRefreshDate());

			owner.ftdList.add(ftdAgent);
			owner.mtdList.add(mtdAgent);
			owner.ytdList.add(ytdAgent);
		}

		// A child transaction committed after the fragment's state is saved can throw
		// IllegalStateException. Each exit path of this block, normal or either catch, hides both
		// loading views.
		try {
			OpenItemListFragment fragment = new OpenItemListFragment(owner.ftdList, owner.regionType,"FTD",module);
			androidx.fragment.app.FragmentManager manager = owner.getChildFragmentManager();
			owner.transaction = manager.beginTransaction();
			owner.transaction.replace(R.id.performer_container, fragment);
			owner.transaction.commit();
			owner.progressBar.setVisibility(View.GONE);
			owner.loadingOverlay.setVisibility(View.GONE);
		}

		catch (IllegalStateException ex) {
			ex.printStackTrace();
			owner.progressBar.setVisibility(View.GONE);
			owner.loadingOverlay.setVisibility(View.GONE);

		}

		catch (Exception exception) {
			exception.printStackTrace();
			owner.progressBar.setVisibility(View.GONE);
			owner.loadingOverlay.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	public void success(ArrayList<ReportSummary> performers, Response arg1) {
	showPerformers(performers);
	}

	@Override
	public void failure(RetrofitError ex) {

		try {
			// The loading views are hidden only after the toast. A NullPointerException from any
			// of these three lines is caught and ignored.
			Toast.makeText(owner.getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
			owner.progressBar.setVisibility(View.GONE);
			owner.loadingOverlay.setVisibility(View.GONE);
		}


		catch (NullPointerException NullEx) {
			
		}
	}

}
