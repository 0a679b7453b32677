/*
 * Shows business figures for one sub-region at a time as one of three charts, chosen by the FTD,
 * MTD and YTD radio buttons. On view creation it derives a module name from the channel type and
 * the stored employee type, shows a loading overlay and requests region records, handing
 * RegionListCallback this fragment. setRegions keeps the records and their region names and passes
 * the first region to filterByRegion. filterByRegion builds three parallel chart lists, and
 * showGraph swaps the matching chart into the child container. The drop-down opens a popup of
 * distinct region names whose item clicks go to RegionPopupItemClickListener.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.client.TestServiceApiC;
import app.model.BusinessRecord;
import app.model.ChartPoint;
import app.model.DetailItem;
import app.model.GraphRecord;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.RegionMenuAdapter;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class SubRegionFragment extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
	private SecurePreferences prefs;
	protected ArrayList<BusinessRecord> regionList;
	protected ArrayList<GraphRecord> summaries;
	protected ArrayList<DetailItem> details;
	protected ArrayList<ChartPoint> trends;
	/**
	 * One entry per record, in the order received, with duplicates kept; the popup removes
	 * duplicates only at display time.
	 */
	protected ArrayList<String> regionNames;
	ArrayList<String> uniqueRegionNames;
	/**
	 * Not set within this class; while it stays null, each radio change filters the first region
	 * again.
	 */
	protected String selectedRegion;
	/**
	 * Rebuilt as a new list on every filterByRegion call, index-aligned with summaries, details
	 * and trends.
	 */
	protected ArrayList<String> accountIds;
	RadioGroup radioGroup;
	RadioButton ftdButton, mtdButton, ytdButton;
	RelativeLayout dropDownMenu;
	TextView errorMessage;
	ProgressBar progressBar;
	ImageView loadingBack;
	/**
	 * Holds the list reference passed to setRegions, not a copy.
	 */
	private ArrayList<BusinessRecord> sourceRegions;
	String empId;
	String regionType = "Sub-Region";
	/**
	 * Kept for an Individual channel whose employee is not CEO, and for unmatched non-Individual
	 * channels; initViews may replace it.
	 */
	private String moduleName = "BusinessFigure";
	String channelType;

	/**
	 * Leaves channelType null; onCreateView restores it from saved state when one exists.
	 */
	public SubRegionFragment() {
	}

	/**
	 * Android re-creates fragments with the no-argument constructor, so this value survives only
	 * through onSaveInstanceState.
	 */
	public SubRegionFragment(String channelType) {
		this.channelType = channelType;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		// channelType must be non-null by the time initViews runs, because initViews calls
		// equalsIgnoreCase on it.
		if (savedInstanceState != null && channelType == null) {
			channelType = savedInstanceState.getString("channelType");
		}
		View subRegionView = inflater.inflate(R.layout.fragment_sub_region,
				parent, false);
		initViews(subRegionView);
		// Runs after initViews, which supplies the empId, moduleName and overlay views this
		// request uses.
		loadData();
		return subRegionView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("channelType", channelType);
	}

	private void initViews(View rootView) {
		prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
		empId = prefs.getString("@@bc", "");
		String empType = prefs.getString("Area", "");
		
		// Both channel and employee type are compared ignoring case. Credit Life gives
		// CEO-BusinessFigure-Cl for a CEO and BusinessFigure-Cl otherwise. Agency gives
		// CEO-Agency-BusinessFigure for a CEO or Channel-Head and Agency-BusinessFigure otherwise.
		// Individual gives CEO-BusinessFigure for a CEO. For example, channel "agency" with
		// employee type "channel-head" yields CEO-Agency-BusinessFigure.
		if(!channelType.equalsIgnoreCase("Individual"))
		{
			if(channelType.equalsIgnoreCase("Credit Life"))
				if(empType.equalsIgnoreCase("CEO"))
			    	moduleName = "CEO-BusinessFigure-Cl";
			else
				moduleName = "BusinessFigure-Cl";
			else if(channelType.equalsIgnoreCase("Agency"))
			  if(empType.equalsIgnoreCase("CEO") || empType.equalsIgnoreCase("Channel-Head"))
				moduleName = "CEO-Agency-BusinessFigure";
			   else
				   moduleName = "Agency-BusinessFigure";
		}
		else if(empType.equalsIgnoreCase("CEO"))
		   moduleName = "CEO-BusinessFigure";
	
		regionList = new ArrayList<BusinessRecord>();
		summaries = new ArrayList<GraphRecord>();
		details = new ArrayList<DetailItem>();
		trends = new ArrayList<ChartPoint>();
		sourceRegions = new ArrayList<BusinessRecord>();
		regionNames = new ArrayList<String>();
		errorMessage = (TextView) rootView.findViewById(R.id.error_msg);
		dropDownMenu = (RelativeLayout) rootView
				.findViewById(R.id.drop_down_menu);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		loadingBack = (ImageView)rootView.findViewById(R.id.loadingback);
		radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
		ftdButton = (RadioButton) rootView.findViewById(R.id.rbFTD);
		mtdButton = (RadioButton) rootView.findViewById(R.id.rbMTD);
		ytdButton = (RadioButton) rootView.findViewById(R.id.rbYTD);
		dropDownMenu.setOnClickListener(this);
		radioGroup.setOnCheckedChangeListener(this);
	}

	/**
	 * The loading overlay shown here is hidden again in filterByRegion, or in setRegions when no
	 * region comes back.
	 */
	private void loadData() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("EmpID", empId);
		map.put("Type", regionType);
		map.put("Module", moduleName);
		// Raises the progress bar above its sibling views so the overlay image does not cover it.
		progressBar.bringToFront();
		progressBar.setVisibility(View.VISIBLE);
		loadingBack.setVisibility(View.VISIBLE);
		TestServiceApiC.getTestServiceApiC().mobileLoginBasic(map,
				new RegionListCallback(this));

	}

	/**
	 * Null button type means the default FTD chart. An empty list shows a toast and hides the
	 * overlay without drawing any chart.
	 */
	protected void setRegions(ArrayList<BusinessRecord> businessRecords) {
		sourceRegions = businessRecords;
		regionNames.clear();
		for (BusinessRecord summary : businessRecords) {
			regionNames.add(summary.getRegion());
		}
		if(regionNames.size()>0)
			filterByRegion(regionNames.get(0),null);
		else {
			Toast.makeText(getActivity(), "Data is not available", Toast.LENGTH_SHORT)
					.show();
			progressBar.setVisibility(View.GONE);
			loadingBack.setVisibility(View.GONE);
		}
	}

	/**
	 * Region names must match exactly, case included. Each matching record adds one entry at the
	 * same index to each of the four lists. For example, records for North, North and South
	 * filtered by North give two entries each. A region with no match still shows a chart built
	 * from empty lists.
	 */
	void filterByRegion(String selectedRegion, String radioButtonType) {
		accountIds = new ArrayList<String>();
		summaries.clear();
		details.clear();
		trends.clear();
		                
		for (int i = 0; i < sourceRegions.size(); i++) {
			if (sourceRegions.get(i).getRegion().equals(selectedRegion)) {
        	   
        	    GraphRecord summary = new GraphRecord();
        	    DetailItem detail= new DetailItem();
        	    ChartPoint trend = new ChartPoint();
        	    summary.setAccountId(sourceRegions.get(i).getAccountId()); // set account ID
        	    summary.setPlannedValue(sourceRegions.get(i).getFtdPlannedValue()); // set planned value
        	    summary.setAchievedValue(sourceRegions.get(i).getFtdAchievedValue()); // set achieved value           	
        	    
        	    detail.setAccountId(sourceRegions.get(i).getAccountId()); // set account ID
        	    detail.setAchievedPremium(sourceRegions.get(i).getMtdAchievedPremium()); // set achieved premium
        	    detail.setAchievedApplications(sourceRegions.get(i).getMtdAchievedApplications()); // set achieved application
        	    
        	    trend.setAccountId(sourceRegions.get(i).getAccountId()); // set account ID
        	    trend.setAchievedPremium(sourceRegions.get(i).getYtdAchievedPremium()); //set achieved premium
        	    trend.setPlannedPremium(sourceRegions.get(i).getYtdPlannedPremium()); //set planned premium     	    	
        	    
        	    summaries.add(summary); // add chart record
        	    details.add(detail); // add chart record
        	    trends.add(trend); // add chart record
        	    accountIds.add(sourceRegions.get(i).getAccountId());
				        	    
			}
		}
		showGraph(radioButtonType);
		errorMessage.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		loadingBack.setVisibility(View.GONE);
	}

	/**
	 * radioButtonType is the decimal index of the checked button: 0 gives the FTD bar chart, 1 the
	 * MTD chart and 2 the YTD combined chart. Other numbers change nothing, parseInt throws on
	 * non-numeric text, and null takes the FTD default.
	 */
	public void showGraph(String radioButtonType) {
		androidx.fragment.app.FragmentTransaction transaction;
		if (radioButtonType != null) {
			if (Integer.parseInt(radioButtonType) == 0) {
				// Checking a button that was not already checked notifies the group's listener, so
				// onCheckedChanged can run before this transaction.
				ftdButton.setChecked(true);
				BarChartFragment combinedChartFragment = new BarChartFragment(accountIds,
						summaries);
				transaction = getChildFragmentManager().beginTransaction();
				transaction.replace(R.id.graph_container, combinedChartFragment);
				transaction.commit();
			} else if (Integer.parseInt(radioButtonType) == 1) {
				mtdButton.setChecked(true);
				ChartFragment chartGridFragment = new ChartFragment(accountIds,
						details);
				transaction = getChildFragmentManager().beginTransaction();
				transaction.replace(R.id.graph_container, chartGridFragment);
				transaction.commit();
			} else if (Integer.parseInt(radioButtonType) == 2) {
				ytdButton.setChecked(true);
				CombinedChartFragment chartFragment = new CombinedChartFragment(accountIds,
						trends);
				transaction = getChildFragmentManager().beginTransaction();
				transaction.replace(R.id.graph_container, chartFragment);
				transaction.commit();
			}
		} else {
			// commit throws IllegalStateException once the host has saved its state; only this
			// default path catches and prints it.
			try {
			ftdButton.setChecked(true);        	 
			BarChartFragment combinedChartFragment = new BarChartFragment(accountIds,
					summaries);
			transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.graph_container, combinedChartFragment);
			transaction.commit();
            }catch(IllegalStateException ise)
		    {
		    	ise.printStackTrace();
		    }
        }
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		RadioButton checkedRadioButton = (RadioButton) group
				.findViewById(checkedId);
		// showGraph expects the child index, not the view id, so the three buttons must be the
		// group's first children in FTD, MTD, YTD order.
		int radioButtonType = radioGroup.indexOfChild(checkedRadioButton);
		// The three cases behave the same way, and before any region name has arrived none of them
		// does anything.
		switch (checkedId) {
		case R.id.rbFTD:
			if (selectedRegion != null)
				showGraph(String.valueOf(radioButtonType));
			else{
				if(regionNames.size()>0){
				filterByRegion(regionNames.get(0), radioButtonType + "");}
		    }
			break;
		case R.id.rbMTD:
			if (selectedRegion != null)
				showGraph(String.valueOf(radioButtonType));
			else{
				if(regionNames.size()>0){
				filterByRegion(regionNames.get(0), radioButtonType + "");}
				}
			break;
		case R.id.rbYTD:
			if (selectedRegion != null)
				showGraph(String.valueOf(radioButtonType));
			else{
				if(regionNames.size()>0){
				filterByRegion(regionNames.get(0), radioButtonType + "");}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		showRegionPopup(v);
	}

	private void showRegionPopup(View btnClick) {

		// The LinkedHashSet drops repeated names but keeps first-seen order, so North, South,
		// North becomes North, South.
		uniqueRegionNames = new ArrayList<String>(new LinkedHashSet<String>(regionNames));
		
		ListPopupWindow regionList = new ListPopupWindow(getActivity());
		regionList.setAdapter(new RegionMenuAdapter(getActivity(), uniqueRegionNames));
		regionList.setAnchorView(btnClick);
		// The width is in pixels, so its on-screen size varies with screen density.
		regionList.setWidth(350);
		// The listener receives both this fragment and the popup window itself.
		regionList.setOnItemClickListener(new RegionPopupItemClickListener(this,
				regionList));
		regionList.show();

	}

}
