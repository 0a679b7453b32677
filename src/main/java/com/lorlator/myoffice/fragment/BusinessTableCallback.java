/*
 * Receives the business-figure response for BusinessFigureFragment2 and writes the results
 * straight into that fragment's fields. Each incoming record is split into one FTD, one MTD and
 * one YTD record, which go into the fragment's three lists. The FTD table is then placed in
 * performer_container, and the loading views are hidden. On failure the server message is shown in
 * a sticky dialog instead.
 */
package com.lorlator.myoffice.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.StickyDialogs;

import java.util.ArrayList;

import app.model.BusinessFigure;
import app.model.BusinessRecord;
import app.model.FtdRecord;
import app.model.MtdRecord;
import androidx.fragment.app.FragmentManager;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BusinessTableCallback implements Callback<ArrayList<BusinessRecord>> {
    /**
     * The fragment whose lists, views and child fragment manager this callback changes. The
     * callback must not outlive the fragment's view, because it touches progressBar and
     * loadingImage.
     */
    final BusinessFigureFragment2 businessFragment;

    BusinessTableCallback(BusinessFigureFragment2 businessFragment) {
        this.businessFragment = businessFragment;
    }

    /**
     * The lists are cleared first, so a second response replaces the data rather than appending to
     * it. Each input record adds exactly one entry to each list at the same index, all with the
     * same name and code. For example, 5 records give 5 entries in each list.
     */
    private void populateFragments(ArrayList<BusinessRecord> tableData) {
        businessFragment.ftdList.clear();
        businessFragment.mtdList.clear();
        businessFragment.ytdList.clear();
        for (BusinessRecord item : tableData) {
            FtdRecord ftdItem = new FtdRecord();
            MtdRecord mtdItem = new MtdRecord();
            BusinessFigure ytdItem = new BusinessFigure();
            ftdItem.setName(item.getName());
            ftdItem.setAmount(item.getFtdAmount());
            ftdItem.setCount(item.getFtdCount());
            ftdItem.setCode(item.getCode());
            mtdItem.setName(item.getName());
            mtdItem.setCount(item.getMtdCount());
            mtdItem.setAmount(item.getMtdAmount());
            mtdItem.setCode(item.getCode());
            ytdItem.setName(item.getName());
            ytdItem.setCount(item.getYtdCount());
            ytdItem.setAmount(item.getYtdAmount());
            ytdItem.setCode(item.getCode());
            businessFragment.ftdList.add(ftdItem);
            businessFragment.mtdList.add(mtdItem);
            businessFragment.ytdList.add(ytdItem);
        }
        try {
            // Only the FTD list is shown at first. The MTD and YTD lists are used when
            // BusinessFigureFragment2's radio selection changes. With an empty list, a toast
            // appears while the fragment is attached and the previous performer fragment stays.
            if (businessFragment.ftdList.size() > 0) {
                // Stored on the fragment as performerFragment, so the fragment keeps a handle on
                // the table currently shown.
                businessFragment.performerFragment = new BusinessFigureFragment3(businessFragment.ftdList, businessFragment.dataType);
                FragmentManager manager = businessFragment.getChildFragmentManager();
                businessFragment.transaction = manager.beginTransaction();
                businessFragment.transaction.replace(R.id.performer_container, businessFragment.performerFragment);
                // commitAllowingStateLoss lets the swap go through even if the fragment's state
                // was already saved when the response arrived, at the cost of that change being
                // dropped on restore. An IllegalStateException from the fragment manager is caught
                // below, so the loading views still get hidden.
                businessFragment.transaction.commitAllowingStateLoss();
            } else if (businessFragment.getActivity() != null) {
                Toast.makeText(businessFragment.getActivity(), "Not able to fetch Data", Toast.LENGTH_SHORT).show();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Reached on every success path: with data, with an empty list, and after a caught
        // IllegalStateException.
        businessFragment.progressBar.setVisibility(View.GONE);
        businessFragment.loadingImage.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<BusinessRecord> tableData, Response response) {
        Log.i("Response sucess", response.toString());
        populateFragments(tableData);
    }

    @Override
    public void failure(RetrofitError error) {
        // The server error text is shown in a sticky dialog while the fragment is attached.
        if (businessFragment.getActivity() != null) {
            StickyDialogs.showStickyDialog(
                    businessFragment.getActivity(),
                    error.getMessage());
        }

        businessFragment.progressBar.setVisibility(View.GONE);
        businessFragment.loadingImage.setVisibility(View.GONE);
    }
}
