/*
 * Receives a Retrofit list of ReportSummary rows for one performer and shows them in the owning
 * PerformanceFragment2. On success it splits every row into separate FTD, MTD and YTD records that
 * refill the fragment's three shared lists. It then places an OpenItemListFragment for the FTD
 * list, titled with the performerName given at construction, in performer_container. Success and
 * failure both hide the fragment's progress bar and loading overlay.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.lorlator.myoffice.R;

import app.model.ReportSummary;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PerformerLoadCallback implements Callback<ArrayList<ReportSummary>> {
    final PerformanceFragment2 fragment;
    final String performerName;

    PerformerLoadCallback(PerformanceFragment2 performanceFragment2, String str) {
        this.fragment = performanceFragment2;
        this.performerName = str;
    }

    /**
     * Lists are cleared first so earlier results are not mixed in. Each input row yields one
     * record per list, in input order, so 3 rows give 3 FTD, 3 MTD and 3 YTD records, each
     * carrying its period's count and amount plus TType and refresh date.
     */
    private void showPerformers(ArrayList<ReportSummary> performanceList) {
        this.fragment.ftdList.clear();
        this.fragment.mtdList.clear();
        this.fragment.ytdList.clear();
        for (ReportSummary singleRecord : performanceList) {
            ReportSummary ftdRecord = new ReportSummary();
            ReportSummary mtdRecord = new ReportSummary();
            ReportSummary ytdRecord = new ReportSummary();
            ftdRecord.setTType(singleRecord.getTType());
            ftdRecord.setFtdCount(singleRecord.getFtdCount());
            ftdRecord.setFtdAmount(singleRecord.getFtdAmount());
            ftdRecord.setRefreshDate(singleRecord.getRefreshDate());
            mtdRecord.setTType(singleRecord.getTType());
            mtdRecord.setMtdCount(singleRecord.getMtdCount());
            mtdRecord.setMtdAmount(singleRecord.getMtdAmount());
            mtdRecord.setRefreshDate(singleRecord.getRefreshDate());
            ytdRecord.setTType(singleRecord.getTType());
            ytdRecord.setYtdCount(singleRecord.getYtdCount());
            ytdRecord.setYtdAmount(singleRecord.getYtdAmount());
            ytdRecord.setRefreshDate(singleRecord.getRefreshDate());
            this.fragment.ftdList.add(ftdRecord);
            this.fragment.mtdList.add(mtdRecord);
            this.fragment.ytdList.add(ytdRecord);
        }
        // FragmentTransaction.commit throws IllegalStateException if called after the fragment's
        // state was saved; every branch, caught or not, hides the indicators.
        try {
            // Only ftdList is handed to the new fragment; the MTD and YTD lists stay filled on the
            // fragment.
            OpenItemListFragment openItem = new OpenItemListFragment(this.fragment.ftdList, this.fragment.regionType, "FTD", this.performerName);
            FragmentManager fragmentManagerLandingPage = this.fragment.getChildFragmentManager();
            this.fragment.transaction = fragmentManagerLandingPage.beginTransaction();
            this.fragment.transaction.replace(R.id.performer_container, openItem);
            this.fragment.transaction.commit();
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.loadingOverlay.setVisibility(View.GONE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.loadingOverlay.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.loadingOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<ReportSummary> performanceList, Response arg1) {
        showPerformers(performanceList);
    }

    @Override
    public void failure(RetrofitError arg0) {
        try {
            // A NullPointerException from building the toast, for instance when getActivity()
            // returns null after the fragment is detached, is ignored; finally still hides the
            // indicators.
            Toast.makeText(this.fragment.getActivity(), arg0.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
        } finally {
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.loadingOverlay.setVisibility(View.GONE);
        }
    }
}
