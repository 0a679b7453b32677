/*
 * Handles the reply to a ContactRecordC request for LeadLogFragment. A non-empty list is stored
 * through FunnelApplication.setContacts, and the parent's zccSupportSpinner is then refilled from
 * getCustomerTypeNames. A null or empty list only shows a short no-data toast.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import app.model.ContactRecordC;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ZccCallback implements Callback<ArrayList<ContactRecordC>> {
    final LeadLogFragment parent;
    final Context context;

    ZccCallback(LeadLogFragment parent, Context context) {
        this.parent = parent;
        this.context = context;
    }

    private void showZcc(ArrayList<ContactRecordC> list) {
        try {
            if (list != null && list.size() > 0) {
                // The contacts are stored before the spinner is filled, and the spinner entries
                // come from the parent's getCustomerTypeNames rather than from list itself.
                FunnelApplication.getInstance().setContacts(list);
                this.parent.populateSpinner(this.parent.zccSupportSpinner, this.parent.getCustomerTypeNames());
                Log.d("SRD", "RESPONSE ZCC------>>>>" + this.parent.getCustomerTypeNames().toString());
            } else {
                Toast.makeText(this.context, R.string.no_data_found, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception from storing, filling or logging is printed and swallowed, so success
            // never throws.
            e.printStackTrace();
        }
    }

    @Override
    public void success(ArrayList<ContactRecordC> contacts,
                        Response arg1) {
        showZcc(contacts);
    }

    @Override
    public void failure(RetrofitError arg0) {
    }
}
