/*
 * Lists CollectionItem rows through a CollectionItemAdapter, with a layout chosen by areaType. The
 * constructor's areaType, subtitle and bancaName are saved in onSaveInstanceState and restored in
 * onCreate, but items are not saved. onCreate also reads the user's "Area" from SecurePreferences.
 * bindViews then shows the date row and the Banca amount label only when that area is "CEO". When
 * the list is empty, the header is hidden and an empty message is shown in place of the table.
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

import app.model.CollectionItem;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.CollectionItemAdapter;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;

public class SummaryOpenListFragment extends androidx.fragment.app.Fragment{
	
	private TextView emptyMessage;
	 RecyclerView tableView;
	 /**
	  * Set only by the constructor. A fragment built by the no-argument constructor gets an empty
	  * list and shows the empty message.
	  */
	 protected ArrayList<CollectionItem> items;
	 ProgressBar progressBar;
	 View contentView;
	 ImageView loadingBackground;
	 private SecurePreferences preferences;
	 /**
	  * Defaults to "" when the preference is missing, so the CEO check in bindViews is simply
	  * false.
	  */
	 private String area;
	 private String areaType;
	 private TextView amountLabel;
	 private LinearLayout dateLayout;
	 private String subtitle;
	  private String bancaName;
	  private TextView locationName;
	  private TextView amountTitle;
	  private LinearLayout header;
	 
	 public SummaryOpenListFragment() {
		 this(new ArrayList<CollectionItem>(), null, null, null);
	}
	 
	 public SummaryOpenListFragment(ArrayList<CollectionItem> item, String areaType, String subtitle, String bancaName) {
		 this.items = item;
		 this.areaType = areaType;
		 this.subtitle = subtitle;
		 this.bancaName = bancaName;
	}
	 
	@Override 
	  public void onCreate(Bundle savedInstanceState) {
		
	      super.onCreate(savedInstanceState);
	      // Each of the three fields is restored only when still null, so values passed to the
	      // constructor take precedence.
	      if(savedInstanceState != null && areaType == null){
	    	  areaType = savedInstanceState.getString("areaType");
	      }
	      if(savedInstanceState != null && subtitle == null){
	    	  subtitle = savedInstanceState.getString("subtitle");
	      }
	      if(savedInstanceState != null && bancaName == null){
	    	  bancaName = savedInstanceState.getString("bancaName");
	      }
	      preferences = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
	      // Area is read once per onCreate, so a change to the preference is seen only when the
	      // fragment is created again.
	      area = preferences.getString("Area", "");	

	    }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("areaType", areaType);
		outState.putString("subtitle", subtitle);
		outState.putString("bancaName", bancaName);
	}

	@Override 
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		 
		
		// Zone and Region share one layout and Sub-Region uses its own. The comparison ignores
		// case.
		if(areaType.equalsIgnoreCase("Zone") || areaType.equalsIgnoreCase("Region")){
			
	         contentView = inflater.inflate(R.layout.fragment_summery_open_item_list,container,false);
	      } 
		if(areaType.equalsIgnoreCase("Sub-Region")){
	         contentView = inflater.inflate(R.layout.fragment_summery_open_item_subregion_list,container,false);
	      }
	      
	      bindViews(contentView);
	      return contentView;
	}

	private void bindViews(View view) {
		
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
	       loadingBackground = (ImageView) view.findViewById(R.id.loadingback);
	       tableView = (RecyclerView)view.findViewById(R.id.table_content);
	       emptyMessage = (TextView)view.findViewById(R.id.sorry_textView);
	       amountLabel = (TextView)view.findViewById(R.id.amount_lacs);
	       dateLayout = (LinearLayout)view.findViewById(R.id.date_ll);
	       locationName = (TextView)view.findViewById(R.id.location_name);
	       amountTitle = (TextView)view.findViewById(R.id.amount_text);
	       header = (LinearLayout)view.findViewById(R.id.header);
	       
	       // For Zone, the location label keeps its layout text. Region and Sub-Region both show
	       // "Region".
	       if(areaType.equalsIgnoreCase("Region") || (areaType.equalsIgnoreCase("Sub-Region"))){
	    	   
	    	   locationName.setText("Region");
	       }
	       
	       // This comparison also ignores case, so "ceo" turns on the date row too.
	       if(area.equalsIgnoreCase("CEO")){
	    	   dateLayout.setVisibility(View.VISIBLE);
	    	   
	    	   // A null bancaName gives "*Banca"; otherwise the name is prefixed with an asterisk,
	    	   // for example "Retail" becomes "*Retail".
	    	   if(bancaName != null)
	    	   amountLabel.setText("*"+bancaName);
	    	   else
	    	   amountLabel.setText("*"+"Banca");
	    	   amountLabel.setTypeface(null, Typeface.BOLD_ITALIC);
	    	   
	       }
	          
	         
	      setupList();
	}
	public void setupList() {
		// Shows the list, or hides the header and shows the empty message when there are no items
		if (items.size() > 0) {
			
	        // The adapter also receives areaType, as BusinessFigureFragment does with its
	        // SubRegionAdapter.
	        CollectionItemAdapter adapter = new CollectionItemAdapter(getActivity(), items, areaType);
	        tableView.setLayoutManager(new LinearLayoutManager(getActivity()));
	        tableView.setAdapter(adapter);
		}
		else{
			// GONE, unlike INVISIBLE, removes the header from layout, so it takes no space above
			// the empty message.
			header.setVisibility(View.GONE);
			emptyMessage.setVisibility(View.VISIBLE);
		}
		
	}

}
