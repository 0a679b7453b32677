/*
 * Retrofit callback for the stakeholder request sent by ExpandableListFragment. On an HTTP 200
 * success, it pairs the fragment's branch items with the received banks in a StakeHolderAdapter on
 * the list, or shows the sorry text when the fragment has no items, and then hides the loading
 * overlay. Any exception is caught, the overlay is hidden and, if the fragment is attached, the
 * exception text is toasted. A failed request toasts its message when attached and hides the
 * overlay.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.model.Bank;
import com.lorlator.myoffice.adapter.StakeHolderAdapter;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StakeholdersCallback implements Callback<ArrayList<Bank>> {
    final ExpandableListFragment owner;

    StakeholdersCallback(ExpandableListFragment frag) {
        owner = frag;
    }

    private void handleStakeholders(ArrayList<Bank> stakeholders) {
        try {
            TextView sorryText;
            // Agency and other channels are handled alike. There is an adapter when owner.items is
            // non-empty and the fragment is attached; an empty owner.items shows the sorry text.
            if (!owner.channelType.equalsIgnoreCase("Agency")) {
                if (owner.items.size() > 0) {
                    // getActivity is null once the fragment is detached; no adapter is built then,
                    // but the overlay is still hidden below.
                    if (owner.getActivity() != null) {
                        owner.adapter = new StakeHolderAdapter(owner.getActivity(), owner.items, stakeholders);
                        owner.listView.setAdapter(owner.adapter);
                    }

                } else {
                    sorryText = owner.sorryText;
                    sorryText.setVisibility(View.VISIBLE);

                }
            } else {
                if (owner.items.size() > 0) {
                    if (owner.getActivity() != null) {
                        owner.adapter = new StakeHolderAdapter(owner.getActivity(), owner.items, stakeholders);
                        owner.listView.setAdapter(owner.adapter);
                    }

                } else {
                    sorryText = owner.sorryText;
                    sorryText.setVisibility(View.VISIBLE);

                }
            }
            // Reached only when nothing above throws. After a caught exception the catch block hides
            // the loading overlay.
            owner.progressBar.setVisibility(View.GONE);
            owner.loadingBack.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            owner.progressBar.setVisibility(View.GONE);
            owner.loadingBack.setVisibility(View.GONE);
            if (owner.getActivity() != null) {
                Toast.makeText(owner.getActivity(), e.toString(), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void success(ArrayList<Bank> banks, Response response) {
        // Any other status, even another 2xx, returns without hiding the overlay.
        if (response.getStatus() == HttpURLConnection.HTTP_OK) {
            handleStakeholders(banks);
        }

    }

    @Override
    public void failure(RetrofitError error) {
        // The toast needs an attached activity; the overlay is hidden either way.
        if (owner.getActivity() != null) {
            Toast.makeText(owner.getActivity(), error.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
        owner.progressBar.setVisibility(View.GONE);
        owner.loadingBack.setVisibility(View.GONE);
    }
}
