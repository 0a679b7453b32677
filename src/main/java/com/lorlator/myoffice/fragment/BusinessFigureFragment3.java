/*
 * Shows a table of FtdRecord rows in a RecyclerView. The layout and the heading depend on a level
 * string, which is "Zone", "Region" or "Sub-Region" compared ignoring case. The level is saved in
 * the instance state and read back in onCreateView when the field is null; the record list is not
 * saved, so after recreation it is empty. onCreateView inflates the layout for the level, then
 * bindViews finds the views, writes the refresh date of the first record and attaches a
 * ZoneRegionRecyclerAdapter built with the same level.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FtdRecord;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ZoneRegionRecyclerAdapter;

import java.util.ArrayList;

public class BusinessFigureFragment3 extends androidx.fragment.app.Fragment {

    View rootView;
    /**
     * Only the first record supplies the refresh date; all records become rows.
     */
    ArrayList<FtdRecord> data;
    ProgressBar progressBar;
     ImageView loadingBack;
    /**
     * level must be non-null by the time onCreateView runs, because it is compared there and again
     * in bindViews.
     */
    String level;
    RecyclerView recyclerView;
    TextView refreshedDateText, areaTypeText;

    public BusinessFigureFragment3(){
        this(new ArrayList<FtdRecord>(), null);
    }

    public BusinessFigureFragment3(ArrayList<FtdRecord> ftdList, String level){
        this.data = ftdList;
        this.level = level;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("level", level);
    }

    private void bindViews(View view){
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBack = (ImageView) view.findViewById(R.id.loadingback);
        refreshedDateText = (TextView) view.findViewById(R.id.refreshed_date);
        recyclerView = (RecyclerView) view.findViewById(R.id.table_content);
        areaTypeText = (TextView) view.findViewById(R.id.area_type);
        // Only Region and Sub-Region change the area heading; for Zone the heading is left as the
        // layout sets it.
        if(level.equalsIgnoreCase("Region") || level.equalsIgnoreCase("Sub-Region"))
            areaTypeText.setText("Region");
        // With an empty list, the refresh date text is left as the layout sets it.
        if (data.size()>0){
            refreshedDateText.setText("*Refresh Date :"+data.get(0).getRefreshDate());
            refreshedDateText.setTypeface(null, Typeface.BOLD_ITALIC);
        }
        // Both branches build the same adapter type and pass it the level, so any difference
        // between the rows depends on how the adapter uses the level.
        if(level.equalsIgnoreCase("Zone") || level.equalsIgnoreCase("Region"))
            showTable(data);
        if(level.equalsIgnoreCase("Sub-Region"))
            showSubRegionTable(data);
    }

    private void showSubRegionTable(ArrayList<FtdRecord> data){
        ZoneRegionRecyclerAdapter adapter = new ZoneRegionRecyclerAdapter(getActivity(),data,level);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The saved level is used only when the constructor did not supply one.
        if(savedInstanceState != null && level == null) {
            level = savedInstanceState.getString("level");
        }
        // If level matches none of the three values, neither layout is inflated and rootView keeps
        // its earlier value, which is null on first creation.
        if(level.equalsIgnoreCase("Zone") || level.equalsIgnoreCase("Region")) {
            rootView = inflater.inflate(R.layout.fragment_zone_ftd_business_figure, container, false);
        }
        if(level.equalsIgnoreCase("Sub-Region")){
            rootView = inflater.inflate(R.layout.fragment_sub_region_business_figure, container, false);
        }
        bindViews(rootView);
        return rootView;
    }

    public void showTable(ArrayList<FtdRecord> data){
        ZoneRegionRecyclerAdapter tableAdapter = new ZoneRegionRecyclerAdapter(getActivity(),data,level);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(tableAdapter);

    }
}
