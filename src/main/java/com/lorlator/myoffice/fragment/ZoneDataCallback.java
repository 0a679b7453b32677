/*
 * Retrofit callback that turns business records into chart data for a ZoneGraphFragment and shows
 * a bar chart in its child container. On success it rebuilds four lists on that fragment, each
 * holding one entry per record in the same order. It then replaces the graph container with a
 * BarChartFragment built from the names and the target/achieved records. Success and failure both
 * hide the fragment's loading indicators.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

import app.model.BusinessRecord;
import app.model.ChartPoint;
import app.model.DetailItem;
import app.model.GraphRecord;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ZoneDataCallback implements Callback<ArrayList<app.model.BusinessRecord>> {
    final ZoneGraphFragment fragment;

    ZoneDataCallback(ZoneGraphFragment frag) {
        this.fragment = frag;
    }

    /**
     * All four lists are cleared, so each success replaces the previous data. Entry i in each list
     * comes from record i.
     */
    private void populate(ArrayList<BusinessRecord> records) {
        fragment.tableHeaders.clear();
        fragment.mtdItems.clear();
        fragment.ytdItems.clear();
        fragment.chartPoints.clear();
        // Example: records A then B give tableHeaders [A, B], and each of the other lists holds
        // two entries in that order. An empty response leaves all four lists empty.
        for (BusinessRecord record : records) {
            final GraphRecord graphRecord = new GraphRecord();
            final DetailItem detailItem = new DetailItem();
            final ChartPoint point = new ChartPoint();
            graphRecord.setName(record.getName());
            graphRecord.setTarget(record.getTarget());
            graphRecord.setAchieved(record.getAchieved());

            detailItem.setName(record.getName());
            detailItem.setRank(record.getRank());
            detailItem.setAmount(record.getAmount());

            point.setName(record.getName());
            point.setPercent(record.getPercent());
            point.setValue(record.getValue());

            fragment.mtdItems.add(graphRecord);
            fragment.ytdItems.add(detailItem);
            fragment.chartPoints.add(point);
            fragment.tableHeaders.add(record.getName());
        }

        try {
            // The chart uses only the headers and the target/achieved entries. The DetailItem and
            // ChartPoint lists are filled but not passed here.
            BarChartFragment chartFragment = new BarChartFragment(fragment.tableHeaders,
                    fragment.mtdItems);
            androidx.fragment.app.FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.graph_container, chartFragment);
            // A plain commit throws IllegalStateException once state is saved. That exception is
            // caught and printed, so the indicators are still hidden.
            transaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<BusinessRecord> records, Response arg1) {
            populate(records);
    }

    @Override
    public void failure(RetrofitError error) {
        // The toast is skipped when the fragment is detached, but the indicator fields are still
        // used.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }
}
