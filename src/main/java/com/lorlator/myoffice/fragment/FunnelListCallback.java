/*
 * Handles the reply to a request for the product reports of the lead at index. A non-empty reply
 * stores the list in FunnelApplication and calls owner.fetchFunnel(index). A null or empty reply
 * shows a "no data" toast and does not move on. A failure still calls fetchFunnel(index), with no
 * toast. So only an empty success reply stops the chain of requests. The finally blocks hide the
 * progress indicator of the host FunnelManagementActivity whenever the owner is attached.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import app.model.Product;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.FunnelManagementActivity;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FunnelListCallback implements Callback<ArrayList<Product>> {
    final TrackAndUpdateLeadFragment2 owner;
    final int index;
    final Context context;

    FunnelListCallback(TrackAndUpdateLeadFragment2 owner, int index, Context context){
        this.owner = owner;
        this.index = index;
        this.context = context;
    }

    private void handleResult(ArrayList<Product> reports){
        try {
            if (reports != null && reports.size() > 0) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
                // The reports are stored before fetchFunnel is called for the same index.
                FunnelApplication.getInstance().setReports(reports);
                owner.fetchFunnel(index);
            } else {
                Toast.makeText(context,
                        R.string.no_data_found,
                        Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (owner.getActivity() != null) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            }
        }
    }

    @Override
    public void success(ArrayList<Product> funneReports, Response response) {
        handleResult(funneReports);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        try {
            ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            // When the owner is detached, the NullPointerException from the line above skips this
            // call.
            owner.fetchFunnel(index);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            if (owner.getActivity() != null) {
                ((FunnelManagementActivity) owner.getActivity()).setProgressVisible(false);
            }
        }
    }
}
