/*
 * Shows an employee's direct reportees in an expandable list, under header and subtitle text
 * supplied by the caller. setHeaderText and setSubtitleText must run before the view is created,
 * since bindViews copies those fields into the text views. bindViews also reads the stored
 * employee id and checks the network. When connected, onCreateView calls loadReportees, which
 * shows the progress overlay and requests type Reportee with a ClientListCallback holding this
 * fragment; loadSkippedReportees sends type SkipReportee through a different service with a
 * ClientAdapterCallback.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.client.MobileEmployeeApi;
import app.api.client.MobileEmployeeServiceProviderB;
import app.model.DirectReportee;
import app.model.EmpMobResult;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ReporteeAdapter;
import com.lorlator.myoffice.util.ActionSlideExpandableListView;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SingleExpandableListFragment extends androidx.fragment.app.Fragment {
	LinearLayout backButton;
	TextView headerTextView;
	TextView subtitleTextView;
	ActionSlideExpandableListView expandableList;
	
	TextView sorryTextView;
	ReporteeAdapter adapter;
	private Boolean isConnected = false;
	private NetworkChecker networkChecker;
	private SecurePreferences prefs;
	/**
	 * Both lists are created empty in bindViews, so they start empty again each time the view is
	 * built.
	 */
	ArrayList<DirectReportee> reportees;
	ArrayList<EmpMobResult> skippedReportees;
	private String empId;
	
	ProgressBar progressBar;
	ImageView loadingBackground;
	String headerText;
	String subtitleText;
	
	/**
	 * Must run on the inflated layout before anything else touches the views or empId, since it is
	 * where they are all assigned.
	 */
	private void bindViews(View view){
		
		expandableList = (ActionSlideExpandableListView)view.findViewById(R.id.list);
		headerTextView = (TextView)view.findViewById(R.id.textView0);
		sorryTextView = (TextView)view.findViewById(R.id.sorry_textView);
		backButton = (LinearLayout)view.findViewById(R.id.back_btn);
		subtitleTextView = (TextView)view.findViewById(R.id.textView);
		progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
		loadingBackground = (ImageView)view.findViewById(R.id.loadingback);

		headerTextView.setText(headerText);
		subtitleTextView.setText(subtitleText);
		reportees = new ArrayList<DirectReportee>();
		skippedReportees = new ArrayList<EmpMobResult>();	
		
		networkChecker = new NetworkChecker(getActivity().getApplicationContext());
		isConnected = networkChecker.isConnected();
		
		prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
		empId = prefs.getString("@@bc", "");
	}
	
	/**
	 * Both loaders send Emp_Id from preferences; they differ only in the Type value, the service
	 * client and the callback class.
	 */
	private void loadReportees() {
		  
	      // Start the request
	      
		Map<String, String> params = new HashMap<String, String>();
		params.put("Emp_Id", empId);
		params.put("Type", "Reportee");
	      progressBar.bringToFront();
	      progressBar.setVisibility(View.VISIBLE);
	      loadingBackground.setVisibility(View.VISIBLE);
	      MobileEmployeeApi.getMobileEmployeeApi().fetchEmpMobBranch(params, new ClientListCallback(this));
	   }
	
	/**
	 * Package-visible and final; nothing in this class calls it, so another class in the package
	 * has to trigger it.
	 */
	final void loadSkippedReportees() {
		  
	      // Start the request
	      
		Map<String, String> params = new HashMap<String, String>();
		params.put("Emp_Id", empId);
		params.put("Type", "SkipReportee");
	      progressBar.bringToFront();
	      progressBar.setVisibility(View.VISIBLE);
	      loadingBackground.setVisibility(View.VISIBLE);
	      MobileEmployeeServiceProviderB.getService().fetchEmpMobList(params, new ClientAdapterCallback(this));
	   }
	
	
	@Override
    public void onDetach() {
        super.onDetach();
    }
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.fragment_single_expandable_list, container, false);
        
	    
	    bindViews(rootView);
	   
	    // BackButtonListener receives this fragment so its click handler can act on it.
	    backButton.setOnClickListener(new BackButtonListener(this));
	    
	// Without a connection no request is made and the list stays empty; the dialog is shown
	// instead.
	if(isConnected)
		loadReportees();
	else
		UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
		
		return rootView;
	}
	
	
	
	/**
	 * Only stores the text; it reaches the screen when bindViews runs, so calling it after the
	 * view exists does not change what is shown.
	 */
	public void setHeaderText(String text){
		this.headerText = text;
	}
	
	public void setSubtitleText(String text){
		this.subtitleText = text;
	}
}
