/*
 * Retrofit callback that receives branch codes for a LeadLogFragment. A non-empty list is first
 * stored through FunnelApplication.setFollowUps, and then the owner's branch spinner is filled
 * from owner.getBranchNames(). An empty list shows a no-data toast. A null list throws inside the
 * try and is only printed. failure does nothing, so a failed request leaves the spinner unchanged
 * and shows no message.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.model.BranchCode;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FunnelCallback implements Callback<ArrayList<BranchCode>> {
    final LeadLogFragment owner;
    final Context context;

    FunnelCallback(LeadLogFragment frag, Context ctx) {
        owner = frag;
        context = ctx;
    }

    private void handleFunnelData(ArrayList<BranchCode> response) {
        try {
            if (response.size() > 0) {
                FunnelApplication.getInstance().setFollowUps(response);
                // Runs after the list is stored in the application singleton, and the log line
                // below calls getBranchNames a second time.
                owner.populateSpinner(owner.branchNameSpinner, owner.getBranchNames());
                Log.i("*******", "" + owner.getBranchNames());

            } else {
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void success(ArrayList<BranchCode> arrayList, Response response) {
        handleFunnelData(arrayList);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
    }
}
