/*
 * Turns the BusinessRecord reply for a ZoneBusinessTableFragment2 into three index-aligned lists
 * on that owner: FTD, MTD and YTD figures. It then shows the FTD list in a BusinessFigureFragment3
 * placed in the owner's performer_container. It writes straight into the owner's fields: the three
 * lists, contentFragment and fragmentTransaction. The owner's progress bar and loading image are
 * hidden after both success and failure. On failure, a sticky dialog with the error message is
 * shown if the owner is attached.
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

class PerformerDataCallback implements Callback<ArrayList<BusinessRecord>> {
    final ZoneBusinessTableFragment2 owner;

    PerformerDataCallback(ZoneBusinessTableFragment2 owner){
        this.owner = owner;
    }

    private void buildPerformerViews(ArrayList<BusinessRecord> topPerformers){
        // The three lists are cleared first, so a repeated reply replaces the earlier rows rather
        // than adding to them.
        owner.ftdList.clear();
        owner.mtdList.clear();
        owner.ytdList.clear();

        // Each record adds exactly one entry to each list, so entry i in all three lists describes
        // the same performer. A null reply list throws here.
        for(BusinessRecord performer : topPerformers){
            FtdRecord ftdData = new FtdRecord();
            MtdRecord mtdData = new MtdRecord();
            BusinessFigure ytdData = new BusinessFigure();

            //Creating FTD Data
            ftdData.setName(performer.getName());
            ftdData.setClusterName(performer.getAhThCluster());
            ftdData.setPremium(performer.getFtdPremium());
            ftdData.setNop(performer.getFtdNop());
            ftdData.setRefreshDate(performer.getRefreshDate());

            //Creating MTD Data
            mtdData.setName(performer.getName());
            mtdData.setClusterName(performer.getAhThCluster());
            mtdData.setPremiumAmount(performer.getMtdPremium());
            mtdData.setNopNumber(performer.getMtdNop());
            mtdData.setRefreshDate(performer.getRefreshDate());

            //Creating YTD Data
            ytdData.setName(performer.getName());
            ytdData.setClusterName(performer.getAhThCluster());
            ytdData.setPremiumAmount(performer.getYtdPremium());
            ytdData.setNopNumber(performer.getYtdNop());
            ytdData.setRefreshDate(performer.getRefreshDate());

            //adding data to list
            owner.ftdList.add(ftdData);
            owner.mtdList.add(mtdData);
            owner.ytdList.add(ytdData);
        }

        try{
            if(owner.ftdList.size()>0) {
                // owner.type is passed on as the level, so it must be Zone, Region or Sub-Region
                // for the child fragment to inflate a layout.
                owner.contentFragment = new BusinessFigureFragment3(owner.ftdList,owner.type);
                androidx.fragment.app.FragmentManager fManager = owner.getChildFragmentManager();
                owner.fragmentTransaction = fManager.beginTransaction();
                // replace swaps out any child fragment shown by an earlier reply.
                owner.fragmentTransaction.replace(R.id.performer_container, owner.contentFragment);
                owner.fragmentTransaction.commit();
            }
            else if(owner.getActivity() != null){
                Toast.makeText(owner.getActivity(),"Not able to fetch data",Toast.LENGTH_SHORT).show();
            }
        }
        catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        // This runs after every success path, including the caught exception.
        owner.progressBar.setVisibility(View.GONE);
        owner.loadingImage.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<BusinessRecord> businessRecords, Response response) {
        buildPerformerViews(businessRecords);
    }
    @Override
    public void failure(RetrofitError error) {
        if(owner.getActivity() != null){
            StickyDialogs.showStickyDialog(owner.getActivity(), error.getMessage());
        }
        owner.progressBar.setVisibility(View.GONE);
        owner.loadingImage.setVisibility(View.GONE);
    }
}
