/*
 * Shows a top-performer table in a ListView and labels its header according to the performer type.
 * The constructor supplies the items, type and area; only type and area are saved, and
 * onCreateView restores them when they are null. initViews then shows the refresh date from the
 * first item, picks the header label and attaches a ZoneRegionTableAdapter that gets both area and
 * type.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model.MtdPerformer;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ZoneRegionTableAdapter;

import java.util.ArrayList;

public class TopPerformerFragment extends Fragment {

	ListView tableList;

	ArrayList<MtdPerformer> items;
	View rootView;
	TextView designationText, refreshedDateText;
	String area, type;

	/**
	 * Leaves type and area null, so both must come from the saved state before initViews compares
	 * type.
	 */
	public TopPerformerFragment() {
		this(new ArrayList<MtdPerformer>(), null, null);
	}

	public TopPerformerFragment(ArrayList<MtdPerformer> items, String type,
			String area) {
		this.items = items;
		this.type = type;
		this.area = area;

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("type", type);
		outState.putString("area", area);
	}

	private void showTable(ArrayList<MtdPerformer> data) {
		ZoneRegionTableAdapter adapter = new ZoneRegionTableAdapter(
				getActivity(), data, area, type);
		tableList.setAdapter(adapter);
	}

	private void initViews(View view) {
		tableList = (ListView) view.findViewById(R.id.table_content);
		designationText = (TextView) view.findViewById(R.id.text_designation);
		refreshedDateText = (TextView) view.findViewById(R.id.refreshed_date);
		// An empty list makes get(0) throw; the exception is printed and the layout's refresh text
		// stays.
		try {
			refreshedDateText.setText("*Refresh Date :"
					+ items.get(0).getRefreshDate());
			refreshedDateText.setTypeface(null, Typeface.BOLD_ITALIC);
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		// Header label depends on the performer type
		if (type.equalsIgnoreCase("TP-AH") || type.equalsIgnoreCase("TP-AH-CL")
				|| type.equalsIgnoreCase("CEO-TP-AH")
				|| type.equalsIgnoreCase("CEO-TP-AH-CL")) {
			designationText.setText("Area Heads");
		}
		if (type.equalsIgnoreCase("TP-Branch")
				|| type.equalsIgnoreCase("TP-Branch-CL")
				|| type.equalsIgnoreCase("CEO-TP-Branch")
				|| type.equalsIgnoreCase("CEO-TP-Branch-CL")) {
			designationText.setText("Bank Branch");
		}
		if (type.equalsIgnoreCase("TP-SO") || type.equalsIgnoreCase("TP-SO-CL")
				|| type.equalsIgnoreCase("CEO-TP-SO")
				|| type.equalsIgnoreCase("CEO-TP-SO-CL")) {
			designationText.setText("Sales Officers");
		}

		if (type.equalsIgnoreCase("TP-LH") || type.equalsIgnoreCase("TP-LH-CL")
				|| type.equalsIgnoreCase("CEO-TP-LH")
				|| type.equalsIgnoreCase("CEO-TP-LH-CL")) {
			designationText.setText("Location Heads");
		}
		showTable(items);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only null fields are restored, so values given to the constructor win over the saved
		// ones.
		if (savedInstanceState != null && type == null) {
			type = savedInstanceState.getString("type");
		}
		if (savedInstanceState != null && area == null) {
			area = savedInstanceState.getString("area");
		}
		rootView = inflater.inflate(
				R.layout.fragment_top_performer_table, container, false);
		initViews(rootView);
		return rootView;
	}

}
