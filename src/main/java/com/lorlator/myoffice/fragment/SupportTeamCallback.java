/*
 * Fills SupportTeamFragment's contact views from the support-team reply. A 200 reply with rows
 * shows the scroll view and writes the group title and the training, HR, ops, bcg and agency
 * manager names, mobiles and emails into the fragment's TextViews. An empty reply or a failure
 * hides the contacts and shows sorryView instead. Both showTeam and failure finish by hiding the
 * progress bar and loadingBack, so the screen never stays in its loading state after either path.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

import app.model.EmpMobGroup;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SupportTeamCallback implements Callback<ArrayList<EmpMobGroup>> {
    final SupportTeamFragment fragment;

    SupportTeamCallback(SupportTeamFragment fragment) {
        this.fragment = fragment;
    }

    private void showTeam(ArrayList<EmpMobGroup> list) {
        if (list.size() > 0) {
            fragment.scrollView.setVisibility(View.VISIBLE);
            fragment.headerView.setVisibility(View.VISIBLE);
            // Every row overwrites the same views, so with several rows only the last one stays on
            // screen; for example, two groups leave the second group's title and contacts showing.
            for(EmpMobGroup item : list) {
                fragment.headerView.setText(item.getTitle());
                fragment.trainingName.setText(item.getTrainingManagerName());
                fragment.trainingMobile.setText(item.getTrainingManagerMobile());
                fragment.trainingEmail.setText(item.getTrainingManagerEmail());
                fragment.hrName.setText(item.getHrPartnerName());
                fragment.hrMobile.setText(item.getHrPartnerMobile());
                fragment.hrEmail.setText(item.getHrPartnerEmail());
                fragment.opsName.setText(item.getOpsManagerName());
                fragment.opsMobile.setText(item.getOpsManagerMobile());
                fragment.opsEmail.setText(item.getOpsManagerEmail());
                fragment.bcgName.setText(item.getBcgManagerName());
                fragment.bcgMobile.setText(item.getBcgManagerMobile());
                fragment.bcgEmail.setText(item.getBcgManagerEmail());
                fragment.agencyName.setText(item.getAgencyManagerName());
                fragment.agencyMobile.setText(item.getAgencyManagerMobile());
                fragment.agencyEmail.setText(item.getAgencyManagerEmail());
            }
        } else {
            // Zero rows gets the same visibility as a failure: no contacts, only the sorry text.
            fragment.scrollView.setVisibility(View.GONE);
            fragment.sorryView.setVisibility(View.VISIBLE);
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBack.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<EmpMobGroup> list,
                        Response arg1) {
        // Only status 200 updates the screen; any other success status leaves the spinner and
        // loadingBack visible.
        if (arg1.getStatus() == 200) {
            showTeam(list);
        }
    }

    @Override
    public void failure(RetrofitError arg0) {
        // On failure the contacts are hidden, sorryView is shown and the spinner is hidden.
        fragment.scrollView.setVisibility(View.GONE);
        fragment.sorryView.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBack.setVisibility(View.GONE);
    }
}
