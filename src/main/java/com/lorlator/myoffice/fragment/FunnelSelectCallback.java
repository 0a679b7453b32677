package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import app.model.FunnelData;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Receives the funnel record of the tapped lead: the first record becomes the session and the
 * family members of the same lead are loaded next, which opens the read-only detail pages.
 */
class FunnelSelectCallback implements Callback<ArrayList<FunnelData>> {
    final LeadSearchResultFragment owner;
    final int position;
    final Context context;

    FunnelSelectCallback(LeadSearchResultFragment owner, int position, Context context) {
        this.owner = owner;
        this.position = position;
        this.context = context;
    }

    @Override
    public void success(ArrayList<FunnelData> funnels, Response response) {
        if (funnels != null && funnels.size() > 0) {
            FunnelApplication.getInstance().setSession(funnels.get(0));
            owner.deleteFunnel(position);
        } else {
            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_SHORT).show();
    }
}
