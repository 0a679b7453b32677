/*
 * Fills VriddhiStatusActivity's list from a Retrofit response of BusinessParameter records. On an
 * HTTP 200 result with items, each record is copied field by field into a new BusinessParameter
 * and appended to the activity's vriddhiItems. A new VriddhiStatusAdapter over that list is then
 * set on vriddhiList, and the summary texts are taken from the third item. An empty result hides
 * the status views and shows the apology text instead. Items are appended rather than replaced, so
 * vriddhiItems keeps any entries it already held.
 */
package com.lorlator.myoffice.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.model.BusinessParameter;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.VriddhiStatusAdapter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class VriddhiStatusCallback implements Callback<ArrayList<BusinessParameter>> {

    final VriddhiStatusActivity activity;

    VriddhiStatusCallback(VriddhiStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<BusinessParameter> result, Response response) {
        Log.d("SRD", "55" + response);

        activity.progressView.setVisibility(View.GONE);
        // A response with any other status only gets the progress view hidden above.
        if (response.getStatus() == 200) {

            try {

                // A null result throws NullPointerException here. It is caught below, leaving the
                // screen with only the progress view hidden.
                if (result.size() > 0) {
                    for (BusinessParameter businessParam : result) {
                        // The copy carries ten fields, and a field not set here does not reach the
                        // list.
                        BusinessParameter b = new BusinessParameter();
                        b.setCode(businessParam.getCode());
                        b.setPeriod(businessParam.getPeriod());
                        b.setParameterName(businessParam.getParameterName());
                        b.setTarget(businessParam.getTarget());
                        b.setAchieved(businessParam.getAchieved());
                        b.setPercentage(businessParam.getPercentage());
                        b.setStatus(businessParam.getStatus());
                        b.setBatch(businessParam.getBatch());
                        b.setUniqueLifeInsured(businessParam.getUniqueLifeInsured());
                        b.setShortfall(businessParam.getShortfall());


                        activity.vriddhiItems.add(b);
                    }

                    // The adapter is built over the activity's own list object, so it shows
                    // exactly what vriddhiItems holds.
                    VriddhiStatusAdapter adapter = new VriddhiStatusAdapter(
                            activity, activity.vriddhiItems);

                    activity.vriddhiList.setAdapter(adapter);
                    activity.newDataLayout.setVisibility(View.VISIBLE);
                    activity.uniqueLifeCountLayout.setVisibility(View.VISIBLE);
                    // All summary fields come from the third item of the list (index 2), so they
                    // are only set when the list has at least three items.
                    if (activity.vriddhiItems.size() > 2) {
                        activity.statusMessage.setText(activity.vriddhiItems.get(2).getStatus());
                        activity.batchText.setText(activity.vriddhiItems.get(2).getBatch());
                        activity.uniqueLifeInsuredText.setText(activity.vriddhiItems.get(2).getUniqueLifeInsured());
                        // The shortfall value is passed as the format argument of the
                        // shortfall_for_vriddhi string resource.
                        activity.shortfallText.setText(activity.getResources().getString(R.string.shortfall_for_vriddhi, activity.vriddhiItems.get(2).getShortfall()));
                    }
                } else {

                    // The empty case hides the status view, the status message and the progress
                    // view, and fills sorryText from the string resource so.
                    activity.statusView.setVisibility(View.GONE);
                    activity.statusMessage.setVisibility(View.GONE);
                    activity.progressView.setVisibility(View.GONE);
                    activity.sorryText.setVisibility(View.VISIBLE);
                    activity.sorryText.setText(activity.getString(R.string.so));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure the list and texts are left unchanged and nothing is shown to the user; the
        // error is only logged.
        activity.progressView.setVisibility(View.GONE);
        Log.d("SRD", "failure" + error);
    }
}
