/*
 * Shows business figures for one module in three views (FTD, MTD, YTD), chosen with radio buttons.
 * moduleType must be set through setModuleType or restored from saved state before onCreateView.
 * That method maps moduleType and the stored "Area" preference to a module name, then asks the
 * service for data through PerformerDataCallback. Each radio choice puts a child fragment in the
 * container, built on the list this fragment holds for that view.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.api.client.TestServiceApiC;
import app.model.BusinessFigure;
import app.model.BusinessRecord;
import app.model.FtdRecord;
import app.model.MtdRecord;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZoneBusinessTableFragment2 extends androidx.fragment.app.Fragment implements RadioGroup.OnCheckedChangeListener {
	ProgressBar progressBar;
	ImageView loadingImage;
	View rootView;
	String moduleType;
	androidx.fragment.app.Fragment contentFragment;
	RadioGroup radioGroup;
	RadioButton ftdButton;
	RadioButton mtdButton;
	RadioButton ytdButton;
	String type;
	androidx.fragment.app.FragmentTransaction fragmentTransaction;
	protected ArrayList<BusinessRecord> businessList;
	protected ArrayList<FtdRecord> ftdList;
	protected ArrayList<MtdRecord> mtdList;
	protected ArrayList<BusinessFigure> ytdList;
	private String empId;
	private String moduleName;
	private SecurePreferences prefs;
	/**
	 * Defaults: the request type is always "Sub-Region", and the module stays "BusinessFigure"
	 * unless setupViews picks another.
	 */
	public ZoneBusinessTableFragment2() {
		contentFragment = null;
		type = "Sub-Region";
		moduleName = "BusinessFigure";
	}

	private void setupViews(View rootView) {
		String area;
		prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
		empId = prefs.getString("@@bc", "");
		area = prefs.getString("Area", "");
		// A null moduleType throws here. "Individual" for a non-CEO area, and any type not listed,
		// keep "BusinessFigure". Example: "Agency" with area "Channel-Head" gives
		// "CEO-Agency-BusinessFigure".
		if(moduleType.equalsIgnoreCase("Individual")){
			if(area.equalsIgnoreCase("CEO")){
				moduleName = "CEO-BusinessFigure";
			} 
 		}else if(moduleType.equalsIgnoreCase("Credit Life")) {
				if (area.equalsIgnoreCase("CEO")) {
					moduleName = "CEO-BusinessFigure-Cl";
				} else {
					moduleName = "BusinessFigure-Cl";
				}
		}else if(moduleType.equalsIgnoreCase("Agency")){
				if(area.equalsIgnoreCase("CEO") || area.equalsIgnoreCase("Channel-Head")){
					moduleName = "CEO-Agency-BusinessFigure";
				}else{
					moduleName = "Agency-BusinessFigure";
				}	
		}
	
		// New empty lists on each view creation; child fragments receive these same list objects,
		// not copies made here.
		businessList = new ArrayList<BusinessRecord>();
		ftdList = new ArrayList<FtdRecord>();
		mtdList = new ArrayList<MtdRecord>();
		ytdList = new ArrayList<BusinessFigure>();
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		loadingImage = (ImageView) rootView.findViewById(R.id.loadingback);
		radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
		ftdButton = (RadioButton) rootView.findViewById(R.id.rbFTD);
		mtdButton = (RadioButton) rootView.findViewById(R.id.rbMTD);
		ytdButton = (RadioButton) rootView.findViewById(R.id.rbYTD);
		radioGroup.setOnCheckedChangeListener(this);
	}

	/**
	 * Shows the progress bar and loading image, then sends EmpID, Type and Module; hiding them is
	 * left to the callback.
	 */
	private void loadData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("EmpID", empId);
		params.put("Type", type);
		params.put("Module", moduleName);
		progressBar.bringToFront();
		progressBar.setVisibility(View.VISIBLE);
		loadingImage.setVisibility(View.VISIBLE);
		TestServiceApiC.getTestServiceApiC().mobileLoginBasic(params, new PerformerDataCallback(this));
		
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup,
			Bundle bundle) {
		rootView = layoutinflater.inflate(R.layout.zone_business_table_fragment, viewgroup, false);
		// A value set earlier through setModuleType wins over the saved one.
		if (moduleType == null && bundle != null) {
			moduleType = bundle.getString("moduleType");
		}
		setupViews(rootView);
		loadData();
		return rootView;
	}

	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that a recreated fragment with no setter call can still read its module type.
		outState.putString("moduleType", moduleType);
	}

	@Override
	public void onCheckedChanged(RadioGroup radiogroup, int i) {
		fragmentTransaction = getChildFragmentManager().beginTransaction();
		androidx.fragment.app.Fragment fragment;
		// Each button passes its own list plus type to a different child fragment; the YTD view
		// gets the BusinessFigure list.
		switch (i) {
		case R.id.rbFTD:
			fragment = new BusinessFigureFragment3(ftdList, type);
			break;
		case R.id.rbMTD:
			fragment = new RegionTableFragment(mtdList, type);
			break;
		case R.id.rbYTD:
			fragment = new BusinessFigureFragment(ytdList,type);
			break;	
		default:
			// An unknown id, or no selection, returns before commit, so the transaction begun
			// above is never applied.
			return;
		}
		fragmentTransaction.replace(R.id.performer_container, fragment);
		fragmentTransaction.commit();
	}

}
