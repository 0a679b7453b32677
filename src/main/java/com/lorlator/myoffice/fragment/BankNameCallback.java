/*
 * Handles the reply to a bank-name request for LeadLogFragment. A non-empty list is stored in the
 * FunnelApplication singleton, and the parent's bankNameSpinner is then refilled from
 * getLeadSourceNames. A null or empty list only shows a short no-data toast.
 */
package com.lorlator.myoffice.fragment;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import app.model.BankName;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BankNameCallback implements Callback<ArrayList<BankName>> {
    final LeadLogFragment parent;
    final Context context;

    BankNameCallback(LeadLogFragment parent, Context context) {
        this.parent = parent;
        this.context = context;
    }

    private void showFunnel(ArrayList<BankName> list) {
        try {
            if (list != null && list.size() > 0) {
                // The list is stored before the spinner is filled, and the spinner entries come
                // from the parent's getLeadSourceNames rather than from list itself.
                FunnelApplication.getInstance().setLeads(list);
                this.parent.populateSpinner(this.parent.bankNameSpinner, this.parent.getLeadSourceNames());
                Log.d("SRD", "RESPONSE------>>>>" + this.parent.getLeadSourceNames().toString());
            } else {
                Toast.makeText(this.context, R.string.no_data_found, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success(ArrayList<BankName> leads, Response arg1) {
        showFunnel(leads);
    }

    @Override
    public void failure(RetrofitError arg0) {
    }
}
