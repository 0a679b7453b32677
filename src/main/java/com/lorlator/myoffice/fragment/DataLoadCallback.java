/*
 * Retrofit callback for one page of a sequence that MeetingFragment submits page by page. A failed
 * request, or a success with a non-empty list, moves on by asking the fragment to submit page + 1.
 * A success with a null or empty list shows the "unable to update" toast and stops the chain.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.widget.Toast;

import app.model.ContactRecordD;
import com.lorlator.myoffice.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DataLoadCallback implements Callback<ArrayList<ContactRecordD>> {
    private final MeetingFragment loader;
    private final int page;
    private final Context context;

    /**
     * page is the index that was just submitted; a page of 2 leads to submitFamilyDetail(3).
     */
    DataLoadCallback(MeetingFragment loader, int page, Context context) {
        this.loader = loader;
        this.page = page;
        this.context = context;
    }

    private void onDataLoaded(ArrayList<ContactRecordD> submittedChildren) {
        try {
            if (submittedChildren != null && submittedChildren.size() > 0) {
                loader.submitFamilyDetail(page+1);

            } else {
                Toast.makeText(context, R.string.unable_to_update_data, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }


    @Override
    public void success(ArrayList<ContactRecordD> submittedChildren, Response arg1) {
        onDataLoaded(submittedChildren);
    }

    @Override
    public void failure(RetrofitError arg0) {
        try {


            // A failed request does not stop the chain. It still moves on to the next page and
            // then tells the user this page failed.
            loader.submitFamilyDetail(page + 1);
            Toast.makeText(context, R.string.unable_to_update_data, Toast.LENGTH_SHORT).show();
        } catch (NullPointerException err) {
            err.printStackTrace();
        }
    }
}
