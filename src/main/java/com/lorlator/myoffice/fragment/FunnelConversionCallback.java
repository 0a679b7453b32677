/*
 * Handles the reply to a request for conversion data about the lead at index in
 * TrackAndUpdateLeadFragment2. A non-empty reply stores its first record as the session in
 * FunnelApplication, then asks the owner to fetch the funnel history for the same index. A null or
 * empty reply only shows a "no data" toast. A failure still moves on to fetchFunnelHistory and
 * then shows the toast. Each path ends by hiding the progress indicator of the host
 * FunnelManagementActivity when the owner is still attached.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.model.FunnelData;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.FunnelManagementActivity;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The host activity must be a FunnelManagementActivity, since every path casts getActivity to it.
 */
class FunnelConversionCallback implements Callback<ArrayList<FunnelData>> {
    final TrackAndUpdateLeadFragment2 owner;
    final int index;
    final Context context;

    FunnelConversionCallback(TrackAndUpdateLeadFragment2 owner, int index, Context context){
        this.owner = owner;
        this.index = index;
        this.context = context;
    }

    private void handleResult(ArrayList<FunnelData> viewFuneel){
        // Any exception, including a cast failure or a detached owner, is caught here; the finally
        // block still hides the progress indicator when the owner is attached.
        try {
            if (viewFuneel != null && viewFuneel.size() > 0) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);

                // Only the first record of the reply is kept as the session; any further records
                // are ignored.
                FunnelApplication.getInstance().setSession(viewFuneel.get(0));
                Log.d("SRD", "Conversion Type" + (viewFuneel.get(0).getConversionStatus()));
                Log.d("SRD", "RECEIVE******Conversion Propensity*********" + ((viewFuneel.get(0).getPropensity())));

                owner.fetchFunnelHistory(index);
            } else {
                Toast.makeText(context,
                        R.string.no_data_found,
                        Toast.LENGTH_SHORT).show();

            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        finally {
            if (owner.getActivity() != null) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            }
        }
    }

    @Override
    public void success(ArrayList<FunnelData> viewFuneel, Response response) {
        handleResult(viewFuneel);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // If the owner is detached, setProgressVisible is called on null and throws
        // NullPointerException before fetchFunnelHistory runs, so neither the history request nor
        // the toast happens.
        try {
            ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            owner.fetchFunnelHistory(index);
            Toast.makeText(context,
                    R.string.no_data_found,
                    Toast.LENGTH_SHORT).show();
        }catch (NullPointerException e){
            e.printStackTrace();
        }finally {
            if (owner.getActivity() != null) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            }
        }
    }
}
