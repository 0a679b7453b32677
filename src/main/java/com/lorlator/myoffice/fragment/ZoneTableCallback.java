/*
 * Receives the business records that ZoneBusinessTableFragment.loadData requests and writes the
 * results straight into that fragment's fields. On success each record is split into FTD, MTD and
 * YTD entries that share its name and category, the fragment's three lists are refilled, and the
 * FTD table goes into the performer container. On failure a dialog shows the error message. Both
 * paths hide the fragment's progress bar and loading background.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import app.model.BusinessFigure;
import app.model.BusinessRecord;
import app.model.FtdRecord;
import app.model.MtdRecord;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.StickyDialogs;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ZoneTableCallback implements Callback<ArrayList<BusinessRecord>> {
    /**
     * The callback holds the fragment strongly and touches its views whenever the response
     * arrives. The getActivity checks guard only the toast and the dialog.
     */
    final ZoneBusinessTableFragment owner;

    ZoneTableCallback(ZoneBusinessTableFragment owner) {
        this.owner = owner;
    }

    private void handleResults(ArrayList<BusinessRecord> businessRecords) {
        // Clearing first makes a repeated load replace the previous figures rather than append to
        // them, in the same list objects the child tables were given.
        owner.ftdItems.clear();
        owner.mtdItems.clear();
        owner.ytdItems.clear();
        // Index i in all three lists comes from record i. For example, three records give three
        // entries in each list, in response order.
        for (BusinessRecord businessRecord : businessRecords) {
            FtdRecord ftdRecord = new FtdRecord();
            MtdRecord mtdRecord = new MtdRecord();
            BusinessFigure businessFigure = new BusinessFigure();
            ftdRecord.setName(businessRecord.getName());
            ftdRecord.setFirstFigure(businessRecord.getFtdFirstFigure());
            ftdRecord.setSecondFigure(businessRecord.getFtdSecondFigure());
            ftdRecord.setCategory(businessRecord.getCategory());
            mtdRecord.setName(businessRecord.getName());
            mtdRecord.setFirstFigure(businessRecord.getMtdFirstFigure());
            mtdRecord.setSecondFigure(businessRecord.getMtdSecondFigure());
            mtdRecord.setCategory(businessRecord.getCategory());
            businessFigure.setName(businessRecord.getName());
            businessFigure.setFirstFigure(businessRecord.getYtdFirstFigure());
            businessFigure.setSecondFigure(businessRecord.getYtdSecondFigure());
            businessFigure.setCategory(businessRecord.getCategory());
            owner.ftdItems.add(ftdRecord);
            owner.mtdItems.add(mtdRecord);
            owner.ytdItems.add(businessFigure);
        }
        try {
            // An empty response shows a toast while the fragment is attached and leaves the
            // container as it was.
            if (owner.ftdItems.size() > 0) {
                // After every non-empty load the FTD table is shown, whichever radio button is
                // checked.
                owner.currentFragment = new BusinessFigureFragment3(owner.ftdItems, owner.zoneType);
                androidx.fragment.app.FragmentManager fm = owner.getChildFragmentManager();
                owner.transaction = fm.beginTransaction();
                owner.transaction.replace(R.id.performer_container, owner.currentFragment);
                owner.transaction.commit();
            } else if (owner.getActivity() != null) {
                Toast.makeText(owner.getActivity(), "Server is down",
                        Toast.LENGTH_SHORT).show();

            }
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        owner.progressBar.setVisibility(View.GONE);
        owner.loadingBackground.setVisibility(View.GONE);
    }


    @Override
    public void success(ArrayList<BusinessRecord> businessRecords, Response response) {
        handleResults(businessRecords);
    }

    @Override
    public void failure(RetrofitError error) {
        if (owner.getActivity() != null) {
            // The dialog is shown only while the fragment is attached, and it carries the error
            // message as given.
            StickyDialogs.showStickyDialog(owner.getActivity(), error.getMessage());
        }
        owner.progressBar.setVisibility(View.GONE);
        owner.loadingBackground.setVisibility(View.GONE);
    }
}
