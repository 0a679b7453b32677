/*
 * Shows a table of BusinessFigure rows for a zone, region or sub-region. areaType picks the layout
 * in onCreateView and the column label in bindViews. Both branches fill the RecyclerView through a
 * SubRegionAdapter. areaType is saved in onSaveInstanceState and restored on recreation, but items
 * are not saved, so a fragment built by the no-argument constructor starts with an empty list.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BusinessFigure;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.SubRegionAdapter;

import java.util.ArrayList;

public class BusinessFigureFragment extends androidx.fragment.app.Fragment{
	
	 ArrayList<BusinessFigure> items;
	 private RecyclerView tableView;
	 private View rootView;
	 private String areaType;
	 private TextView areaTypeLabel;
	 private TextView refreshedDate;
	
	public BusinessFigureFragment() {
		this(new ArrayList<BusinessFigure>(), null);
	}

	public BusinessFigureFragment(ArrayList<BusinessFigure> item, String areaType) {
		this.items = item;
		this.areaType = areaType;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("areaType", areaType);
	}

	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// The saved value is restored only when the constructor left areaType null, so a value
		// passed in is never overwritten.
		if(savedInstanceState != null && areaType == null){
			areaType = savedInstanceState.getString("areaType");
		}
		
		// Zone and Region share one layout and Sub-Region uses another. The comparison ignores
		// case, so "ZONE" matches too.
		if(areaType.equalsIgnoreCase("Zone") || areaType.equalsIgnoreCase("Region")){
			
	         rootView = inflater.inflate(R.layout.fragment_zone_ftd_business_figure,container,false);
	      }
		 
		if(areaType.equalsIgnoreCase("Sub-Region")){
	         rootView = inflater.inflate(R.layout.fragment_sub_region_business_figure,container,false);
	      }
	      bindViews(rootView);
	      return rootView;
	}

	private void bindViews(View view) {
		TextView premiumText = (TextView)view.findViewById(R.id.text_premium);
	    refreshedDate = (TextView)view.findViewById(R.id.refreshed_date);
		tableView = (RecyclerView)view.findViewById(R.id.table_content);
		areaTypeLabel = (TextView)view.findViewById(R.id.area_type);
		
		// For Zone, the label keeps the text set in the layout. Region and Sub-Region both show
		// "Region".
		if(areaType.equalsIgnoreCase("Region") || areaType.equalsIgnoreCase("Sub-Region")){
			areaTypeLabel.setText("Region");
		}
		// The refresh date is read from the first item only. With an empty list, the label keeps
		// its layout text.
		if(items.size()>0)
		{
	       refreshedDate.setText("*Refresh Date :" +items.get(0).getRefreshDate());
	       refreshedDate.setTypeface(null, Typeface.BOLD_ITALIC);
		}
	       premiumText.setText("Premium\n(*in Crs)");
		
		if(areaType.equalsIgnoreCase("Zone") || areaType.equalsIgnoreCase("Region")){
			populateTable(items);
		}
		
		if(areaType.equalsIgnoreCase("Sub-Region")){
			setupSubRegionTable(items);
		}
		
	}

	private void setupSubRegionTable(ArrayList<BusinessFigure> items2) {
		// The adapter is built from the field items. The only caller passes that same list, so the
		// two are identical here.
		SubRegionAdapter adapter = new SubRegionAdapter(getActivity(), items, areaType);
        tableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tableView.setAdapter(adapter);
		
	}

	public void populateTable(ArrayList<BusinessFigure> items){
		
		SubRegionAdapter adapter = new SubRegionAdapter(getActivity(), items, areaType);
        tableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tableView.setAdapter(adapter);
	}

}
