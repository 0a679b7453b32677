package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.client.PolicyTrackerApi;
import app.model.NewBusinessItem;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.NewBusinessAdapter;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

/**
 * Lists bank open items for the stored employee, filtered by the VALUE argument, and fills itself
 * through OpenItemsCallback.
 */
public class BankOpenItemsFragment extends b.i.a.h {
    String title;
    String value;
    TextView emptyHeader;
    LinearLayout dataLayout;
    ImageView loadingBack;
    ListView listView;
    private Boolean online = false;
    private NetworkChecker connectivity;
    ProgressBar progressBar;
    ArrayList<NewBusinessItem> items;
    private TextView titleView;
    private SecurePreferences prefs;
    private String employeeId;

    public static final BankOpenItemsFragment newInstance(String message, String value) {
        BankOpenItemsFragment f = new BankOpenItemsFragment();
        Bundle bdl = new Bundle(1);
        bdl.putString("TITLE", value);
        bdl.putString("VALUE", message);
        f.m(bdl);
        return f;
    }

    /**
     * Builds a new adapter on every call; for example a TITLE of "Motor" shows "Bank Open Items -
     * Motor".
     */
    void bindItems(ArrayList<NewBusinessItem> items) {
        titleView.setText("Bank Open Items " + "-" + " " + title);
        emptyHeader.setVisibility(View.GONE);
        dataLayout.setVisibility(View.VISIBLE);
        NewBusinessAdapter mAdapter;
        mAdapter = new NewBusinessAdapter(d(), items);
        listView.setAdapter(mAdapter);

    }

    /**
     * The spinner is raised above the backdrop before the request, and OpenItemsCallback hides
     * both when it finishes.
     */
    private void loadItems() {
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap();
        // employeeId comes from the "@@bc" preference read in c(...); an empty string is sent if
        // nothing is stored.
        map.put("EmpID", employeeId);
        map.put("Type", value);

        PolicyTrackerApi.getPolicyTrackerApi().fetchBankOpenItems(map, new OpenItemsCallback(this));

    }

    public void R() {
        super.R();
    }

    /**
     * Views and the items list are bound before loadItems because the callback writes straight
     * into these fields.
     */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        title = i().getString("TITLE");
        value = i().getString("VALUE");

        // Online state is checked again here, so the request follows the connection at view
        // creation, not the earlier check in c(...).
        connectivity = new NetworkChecker(d().getApplicationContext());
        online = connectivity.isConnected();

        View rootView = inflater.inflate(R.layout.detail_bank_open_item, container, false);

        listView = (ListView) rootView.findViewById(R.id.vlist);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        loadingBack = (ImageView) rootView.findViewById(R.id.loadingback);
        titleView = (TextView) rootView.findViewById(R.id.textView4);
        emptyHeader = (TextView) rootView.findViewById(R.id.new_header_ll);
        dataLayout = (LinearLayout) rootView.findViewById(R.id.new_data);
        // Must exist before loadItems; the callback clears and refills this list.
        items = new ArrayList<>();




        if (online) {
            loadItems();
        } else {
            UiUtils.showDialogNoTouchCancel(d(), "No Internet Connection", "You don't have internet connection.", false);
        }

        return rootView;
    }

    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        connectivity = new NetworkChecker(d());
        online = connectivity.isConnected();

        // Load preferences
        prefs = SecurePreferences.getInstance(d(), "tutorialsFACE_Prefs");
        employeeId = prefs.getString("@@bc", "");
        f(true);
    }
}
