/*
 * Shows a ReportSummary table at zone, region or sub-region level. The rows, level, mode and
 * amount arrive through the constructor, and the three strings are also kept in the saved-state
 * bundle. onCreateView restores any missing strings and picks a layout by level. bindViews then
 * fills the refresh date, amount and column labels before populateList either attaches a
 * RecyclerView adapter or shows the "sorry" text.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ReportSummary;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ZoneListAdapter;

import java.util.ArrayList;

public class OpenItemListFragment extends androidx.fragment.app.Fragment {

    ArrayList<ReportSummary> items;
    String level, mode, amount;
    LinearLayout header;
    View rootView;
    ProgressBar progressBar;
    ImageView loadingBack;
    TextView amountText, locationName, refreshedDate, amountLacs, sorryText;
    RecyclerView tableContent;


    /**
     * Recreation by the framework goes through this constructor, so the strings start null and
     * onCreateView fills them from the saved bundle.
     */
    public OpenItemListFragment() {
        this(new ArrayList<ReportSummary>(), null, null, null);
    }

    public OpenItemListFragment(ArrayList<ReportSummary> items, String level, String mode, String amount) {
        this.items = items;
        this.level = level;
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("level", level);
        outState.putString("mode", mode);
        outState.putString("amount", amount);
    }

    private void bindViews(View v) {
        progressBar = v.findViewById(R.id.progressBar);
        loadingBack = v.findViewById(R.id.loadingback);
        refreshedDate = v.findViewById(R.id.refreshed_date);
        tableContent = v.findViewById(R.id.table_content);
        amountLacs = v.findViewById(R.id.amount_lacs);
        sorryText = v.findViewById(R.id.sorry_textView);
        locationName=v.findViewById(R.id.location_name);
        amountText=v.findViewById(R.id.amount_text);
        header=v.findViewById(R.id.header);

        // The refresh date shown comes from the first row only.
        if (items.size() > 0) {

            refreshedDate.setText("*Refresh Date :" + items.get(0).getRefreshDate());
            refreshedDate.setTypeface(null, Typeface.BOLD_ITALIC);
        }
        // When amount is set, a value such as "5.2" is shown as "*5.2".
        if (amount != null) {

            amountLacs.setText("*" + amount);
            amountLacs.setTypeface(null, Typeface.BOLD_ITALIC);
        }
        // In "YTD" mode, compared case-insensitively, the amount column heading is replaced.
        if (mode.equalsIgnoreCase("YTD")){
            amountText.setText("*Amount\n(In Crs)");
        }
        // At Region and Sub-Region level the location heading reads "Region"; at zone level the
        // layout's own heading stays.
        if (level.equalsIgnoreCase("Region") || level.equalsIgnoreCase("Sub-Region")) {
            locationName.setText("Region");
        }
        populateList();



    }


    // Inflates the layout that matches the selected level
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A field is restored only while it is still null, so a value passed to the constructor
        // wins over the bundle.
        if (savedInstanceState != null && level == null) {
            level = savedInstanceState.getString("level");
        }
        if (savedInstanceState != null && mode == null) {
            mode = savedInstanceState.getString("mode");
        }
        if (savedInstanceState != null && amount == null) {
            amount = savedInstanceState.getString("amount");
        }

        // "zone" and "Region" share the summary layout, and "Sub-Region" has its own; matching
        // ignores case.
        if (level.equalsIgnoreCase("zone") || level.equalsIgnoreCase("Region")) {
            rootView = inflater.inflate(R.layout.fragment_open_item_summery_list, container, false);
        } else if (level.equalsIgnoreCase("Sub-Region")) {
            rootView = inflater.inflate(R.layout.fragment_open_item_subregion_list, container, false);
        }



        bindViews(rootView);
        return rootView;
    }

    /**
     * The adapter also gets the level, alongside the rows. An empty list hides the header and
     * shows the sorry text.
     */
    public void populateList() {
        if (items.size() > 0) {
            ZoneListAdapter adapter = new ZoneListAdapter(getActivity(), items, level);
            tableContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            tableContent.setAdapter(adapter);
        }
        else{
            header.setVisibility(View.GONE);
            sorryText.setVisibility(View.VISIBLE);

        }
    }
}
