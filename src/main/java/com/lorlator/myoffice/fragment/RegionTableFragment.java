/*
 * Shows MTD records in a RecyclerView table whose layout depends on areaType. onCreateView
 * restores areaType from the saved state when the constructor did not set it, inflates the zone
 * layout for "Zone" or "Region" or the sub-region layout for "Sub-Region", then calls initViews.
 * initViews binds the views, sets the header label and the refresh date from the first record, and
 * attaches a ZoneRegionAdapter that gets the same areaType. Only areaType is saved; items come
 * from the constructor, so a fragment recreated through the no-arg constructor has an empty list.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MtdRecord;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ZoneRegionAdapter;

import java.util.ArrayList;

public class RegionTableFragment extends Fragment {

    RecyclerView tableContent;

    ArrayList<MtdRecord> items;
    View rootView;
    TextView refreshedDateText, areaTypeText;
    String areaType;

    /**
     * Leaves areaType null; it must come from the saved state before onCreateView compares it.
     */
    public RegionTableFragment() {
        this(new ArrayList<MtdRecord>(), null);
    }

    public RegionTableFragment(ArrayList<MtdRecord> items, String areaType) {
        this.items = items;
        this.areaType = areaType;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("areaType", areaType);
    }

    private void initViews(View view) {
        tableContent = (RecyclerView) view.findViewById(R.id.table_content);
        refreshedDateText = (TextView) view
                .findViewById(R.id.refreshed_date);
        areaTypeText = (TextView) view
                .findViewById(R.id.area_type);
        // "Sub-Region" is labelled "Region" too, and "Zone" keeps the layout's own text.
        if (areaType.equalsIgnoreCase("Region") || areaType.equalsIgnoreCase("Sub-Region")) {
            areaTypeText.setText("Region");
        }
        // The refresh date shown is that of the first record only; an empty list leaves the layout
        // text.
        if (items.size() > 0) {
            refreshedDateText.setText("*Refresh Date :"
                    + items.get(0).getRefreshDate());
            refreshedDateText.setTypeface(null, Typeface.BOLD_ITALIC);
        }
        // Both table methods set the same layout manager and adapter type with areaType; they
        // differ only in name.
        if (areaType.equalsIgnoreCase("Zone") || areaType.equalsIgnoreCase("Region")) {
            showRegionTable(items);
        }
        if (areaType.equalsIgnoreCase("Sub-Region")) {
            showSubRegionTable(items);
        }

    }

    private void showSubRegionTable(ArrayList<MtdRecord> items) {
        ZoneRegionAdapter adapter = new ZoneRegionAdapter(getActivity(), items, areaType);
        tableContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        tableContent.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only a null areaType is replaced, so a value given to the constructor wins over the
        // saved one.
        if (savedInstanceState != null && areaType == null) {
            areaType = savedInstanceState.getString("areaType");
        }
        // Inflate the layout for this fragment

        if (areaType.equalsIgnoreCase("Zone") || areaType.equalsIgnoreCase("Region")) {
            rootView = inflater.inflate(
                    R.layout.fragment_zone_ftd_business_figure, container, false);
        }
        if (areaType.equalsIgnoreCase("Sub-Region")) {
            rootView = inflater.inflate(
                    R.layout.fragment_sub_region_business_figure, container, false);
        }

        // areaType must be one of the three values handled above, or rootView is not set by either
        // branch.
        initViews(rootView);

        return rootView;
    }

    /**
     * Public, so a caller can swap in new data after the view exists; each call replaces the
     * adapter.
     */
    public void showRegionTable(ArrayList<MtdRecord> data) {

        ZoneRegionAdapter adapter = new ZoneRegionAdapter(getActivity(), data, areaType);
        tableContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        tableContent.setAdapter(adapter);
    }


}
