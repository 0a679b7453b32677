/*
 * Handles the chart data response for ZoneFragment. Each record is split into an FTD, MTD and YTD
 * entry plus a name label, all written into the fragment's own lists. A new BarChartFragment built
 * from the labels and the FTD entries then replaces graph_container. The loading views are hidden
 * afterwards, whether the swap worked or not. On failure the error message is shown as a toast.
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
import androidx.fragment.app.FragmentManager;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GraphDataCallback implements Callback<ArrayList<BusinessRecord>> {
    final ZoneFragment graphFragment;

    GraphDataCallback(ZoneFragment graphFragment) {
        this.graphFragment = graphFragment;
    }

    /**
     * All four lists are cleared first, and each record then adds one item to every list. Label i
     * therefore names entry i in each entry list; for example, 3 records give 3 labels and 3
     * entries per list.
     */
    private void showGraph(ArrayList<BusinessRecord> graphData) {
        graphFragment.labels.clear();
        graphFragment.ftdEntries.clear();
        graphFragment.mtdEntries.clear();
        graphFragment.ytdEntries.clear();
        for (BusinessRecord item : graphData) {
            GraphRecord record = new GraphRecord();
            DetailItem data2 = new DetailItem();
            ChartPoint data3 = new ChartPoint();
            record.setName(item.getName());
            // The FTD count and amount go into the GraphRecord. MTD and YTD values go into
            // DetailItem and ChartPoint, in the same order.
            record.setCount(item.getFtdCount());
            record.setAmount(item.getFtdAmount());
            data2.setName(item.getName());
            data2.setCount(item.getMtdCount());
            data2.setAmount(item.getMtdAmount());
            data3.setName(item.getName());
            data3.setCount(item.getYtdCount());
            data3.setAmount(item.getYtdAmount());
            graphFragment.ftdEntries.add(record);
            graphFragment.mtdEntries.add(data2);
            graphFragment.ytdEntries.add(data3);
            graphFragment.labels.add(item.getName());
        }
        try {
            // Only the FTD entries are charted here; the MTD and YTD entries stay in the
            // fragment's lists. An empty response still replaces the chart, with empty lists.
            BarChartFragment fragment = new BarChartFragment(graphFragment.labels, graphFragment.ftdEntries);
            FragmentManager manager = graphFragment.getChildFragmentManager();
            graphFragment.transaction = manager.beginTransaction();
            graphFragment.transaction.replace(R.id.graph_container, fragment);
            // A plain commit throws IllegalStateException if the fragment's state is already
            // saved. The catch below logs it, and the old chart stays.
            graphFragment.transaction.commit();
        } catch (IllegalStateException e)  {
            e.printStackTrace();
        }
        graphFragment.loadingBar.setVisibility(View.GONE);
        graphFragment.loadingBackground.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<BusinessRecord> data, Response response) {
        showGraph(data);
    }

    @Override
    public void failure(RetrofitError error) {
        // A failure shows the error message as a toast while the fragment is attached, then hides
        // the loading views.
        if (graphFragment.getActivity() != null) {
            Toast.makeText(graphFragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        graphFragment.loadingBar.setVisibility(View.GONE);
        graphFragment.loadingBackground.setVisibility(View.GONE);
    }
}
