/*
 * Shows a top-performer table: the rows, a table type and a channel code come through the
 * constructor and are handed to SubRegionTableAdapter for the ListView. The header shows the first
 * row's refresh date, a designation label picked from the table type, and a fixed premium heading.
 * tableType and channelCode are saved to instance state and restored in onCreateView when null.
 * Rows are not saved, so a re-created instance starts from the empty list of the no-argument
 * constructor.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.YtdPerformer;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.SubRegionTableAdapter;

public class TopPerformerTableFragment extends androidx.fragment.app.Fragment {
	private View rootView;
	private ListView tableView;
	private ArrayList<YtdPerformer> rows;
	private TextView designationText;
	private TextView premiumText;
	private TextView refreshedDateText;
	private String tableType="";
	private String channelCode="";

	/**
	 * Leaves tableType and channelCode null so onCreateView can tell that they need restoring from
	 * the bundle.
	 */
	public TopPerformerTableFragment() {
		this(new ArrayList<YtdPerformer>(), null, null);
	}

	public TopPerformerTableFragment(ArrayList<YtdPerformer> rows,
			String tableType,String channelCode) {
		this.rows = rows;
		this.tableType = tableType;
		this.channelCode = channelCode;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("tableType", tableType);
		outState.putString("channelCode", channelCode);
	}

	private void populateTable(ArrayList<YtdPerformer> rows) {

		SubRegionTableAdapter adapter = new SubRegionTableAdapter(getActivity(), rows,channelCode,tableType);
		tableView.setAdapter(adapter);
	}

	
	private void initViews(View v) {
		tableView = (ListView) v.findViewById(R.id.table_content);
		designationText = (TextView) v.findViewById(R.id.text_designation);
		premiumText = (TextView) v.findViewById(R.id.text_premium);
		refreshedDateText = (TextView) v.findViewById(R.id.refreshed_date);
		// With an empty rows list, get(0) throws IndexOutOfBoundsException. The exception is
		// caught, the refresh-date text keeps its layout value, and the rest still runs.
		try{
		refreshedDateText.setText("*Refresh Date :"+rows.get(0).getRefreshDate());
		refreshedDateText.setTypeface(null,
			    Typeface.BOLD_ITALIC);  
		}catch(IndexOutOfBoundsException e){e.printStackTrace();}
		// Each label covers four type names: the plain one, the "-CL" form, the "CEO-" form and
		// both. Example: "CEO-TP-SO-CL" gives "Sales Officers", and an unmatched type keeps the
		// layout's text.
		if(tableType.equalsIgnoreCase("TP-AH") || tableType.equalsIgnoreCase("TP-AH-CL") || tableType.equalsIgnoreCase("CEO-TP-AH") || tableType.equalsIgnoreCase("CEO-TP-AH-CL")){
			designationText.setText("Area Heads");
		}
		if(tableType.equalsIgnoreCase("TP-Branch") || tableType.equalsIgnoreCase("TP-Branch-CL") || tableType.equalsIgnoreCase("CEO-TP-Branch") || tableType.equalsIgnoreCase("CEO-TP-Branch-CL")){
			designationText.setText("Bank Branch");
		}
		if(tableType.equalsIgnoreCase("TP-SO") || tableType.equalsIgnoreCase("TP-SO-CL") || tableType.equalsIgnoreCase("CEO-TP-SO") || tableType.equalsIgnoreCase("CEO-TP-SO-CL")){
			designationText.setText("Sales Officers");
		}
		if(tableType.equalsIgnoreCase("TP-LH") || tableType.equalsIgnoreCase("TP-LH-CL") || tableType.equalsIgnoreCase("CEO-TP-LH") || tableType.equalsIgnoreCase("CEO-TP-LH-CL")){
			designationText.setText("Location Heads");
		}
		premiumText.setText("Premium\n(*in Crs)");
		populateTable(rows);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Each value is restored only when it is still null, so constructor arguments win over the
		// bundle.
		if(savedInstanceState != null && tableType == null){
			tableType = savedInstanceState.getString("tableType");
		}
		if(savedInstanceState != null && channelCode == null){
			channelCode = savedInstanceState.getString("channelCode");
		}
		rootView = inflater.inflate(R.layout.fragment_top_performer_table,
				container, false);
		initViews(rootView);
		return rootView;
	}

}
