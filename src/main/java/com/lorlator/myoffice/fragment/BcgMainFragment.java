/*
 * Shows a menu of five report buttons that slide in alternately from the left and right. Each
 * button opens a BcgZoneFragment built with its own key string, replacing whatever is in
 * fragment_container. The analytics tracker is fetched from the application in onCreate, and a
 * "BCG" screen view is sent on every onResume. onClick first samples connectivity again, then
 * routes by view id. Only the zone button depends on that sample: when offline it shows a dialog
 * instead of navigating. The back button pops the fragment back stack.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.UiUtils;

/**
 * Implementing View.OnClickListener lets the single onClick below serve all six views registered
 * in bindViews.
 */
public class BcgMainFragment extends androidx.fragment.app.Fragment implements View.OnClickListener{
	
	private TextView zoneButton;
	private TextView categoryButton;
	private TextView branchClassificationButton;
	private TextView summaryButton;
	private TextView lapseGraceButton;
	private LinearLayout backButton;	
	private NetworkChecker connectionDetector;
	private com.google.android.gms.analytics.Tracker tracker;
	/**
	 * Holds the latest connectivity sample. It is false until bindViews runs and is refreshed at
	 * the start of every onClick.
	 */
	private Boolean internetAvailable = false;

	@Override 
	  public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      // The tracker must be set here because onResume, which always runs after onCreate, sends
	      // hits through it.
	      tracker = ((FunnelApplication) getActivity().getApplication()).getTracker();   
	    }

	 @Override
	  public void onResume(){
	    super.onResume();
	    tracker.setScreenName("BCG");
	    tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	  }

	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
	      View view = inflater.inflate(R.layout.fragment_bcg_main,container,false);
	      bindViews(view);
	      return view;
	}
	
	private void bindViews(View view)
	{

		// Connectivity is sampled when the views are bound, and sampled again by each onClick, so
		// a connection lost or regained later is seen.
		connectionDetector = new NetworkChecker(getActivity().getApplicationContext());

		internetAvailable =connectionDetector.isConnected();
		
		// Both animations are loaded once and shared: the first, third and fifth buttons slide in
		// from the left, the second and fourth from the right.
		Animation slide_in_left = AnimationUtils.loadAnimation(getActivity(),R.anim.slide_btn_left);
	       Animation slide_in_right = AnimationUtils.loadAnimation(getActivity(),R.anim.slide_btn_right);

	       this.backButton = (LinearLayout)view.findViewById(R.id.back_btn);
	       this.zoneButton = (TextView)view.findViewById(R.id.bcg_zone_btn);
	       this.categoryButton = (TextView)view.findViewById(R.id.bcg_category_btn);
	       this.branchClassificationButton = (TextView)view.findViewById(R.id.bcg_branch_classification_btn);
	       this.summaryButton = (TextView)view.findViewById(R.id.bcg_summery_btn);
	       this.lapseGraceButton = (TextView)view.findViewById(R.id.bcg_lapse_and_grace_btn);

	       zoneButton.startAnimation(slide_in_left);
	       categoryButton.startAnimation(slide_in_right);
	       branchClassificationButton.startAnimation(slide_in_left);
	       summaryButton.startAnimation(slide_in_right);
	       lapseGraceButton.startAnimation(slide_in_left);
	       
	       // All six views share this listener, and onClick tells them apart by getId.
	       backButton.setOnClickListener(this);
	       zoneButton.setOnClickListener(this);
	       categoryButton.setOnClickListener(this);
	       branchClassificationButton.setOnClickListener(this);
	       summaryButton.setOnClickListener(this);
	       lapseGraceButton.setOnClickListener(this);
	      
	}
	
	@Override
	public void onClick(View v) {
		internetAvailable = connectionDetector.isConnected();
		
		androidx.fragment.app.Fragment fragment = null;
		// ft is taken from getFragmentManager() on every click, even for the back button, which does not use it.
		androidx.fragment.app.FragmentTransaction ft = getFragmentManager().beginTransaction();

		
		switch(v.getId())
		{
			case R.id.back_btn:
				// Undoes the most recent transaction that called addToBackStack, which returns to
				// the screen that opened this menu.
				getFragmentManager().popBackStack();
				break;
				
			case R.id.bcg_zone_btn:
				if(internetAvailable)
				{
					// The key string passed to BcgZoneFragment is the only thing that differs
					// between the five navigation cases; each case builds the same transaction
					// around it.
					fragment = new BcgZoneFragment("BCG-ZONE");
					// enter and exit play on this replace, while pop_enter and pop_exit play when
					// the entry is later popped by back.
					ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
				    ft.replace(R.id.fragment_container, fragment);
				    // Adding the entry to the back stack, named by the new fragment's toString,
				    // lets a back press or back_btn's popBackStack bring this menu back.
				    ft.addToBackStack(fragment.toString());
				    ft.commit();
				}
				else
				{
					// When offline, only the dialog is shown and the transaction opened above is
					// never committed.
					UiUtils.showDialogNoTouchCancel(getActivity(),getString(R.string.noInternet), "You don't have internet connection.",false);
				}
				break;
				
			case R.id.bcg_category_btn:
				
				// This case has no connectivity check: the transaction commits whatever
				// internetAvailable holds. The remaining cases behave the same way.
				fragment = new BcgZoneFragment("BCG-CATEGORY");
				ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
			    ft.replace(R.id.fragment_container, fragment);
			    ft.addToBackStack(fragment.toString());
			    ft.commit();
			    break;
			    
			case R.id.bcg_branch_classification_btn:
				fragment = new BcgZoneFragment("BCG-BRANCH-CLASSIFICATION");
				ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
			    ft.replace(R.id.fragment_container, fragment);
			    ft.addToBackStack(fragment.toString());
			    ft.commit();
				break;
				
			case R.id.bcg_summery_btn:
				fragment = new BcgZoneFragment("BCG-SUMMERY");
				ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
			    ft.replace(R.id.fragment_container, fragment);
			    ft.addToBackStack(fragment.toString());
			    ft.commit();
				break;
				
			case R.id.bcg_lapse_and_grace_btn:
				fragment = new BcgZoneFragment("BCG-LAPSEGRACE");
				ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
			    ft.replace(R.id.fragment_container, fragment);
			    ft.addToBackStack(fragment.toString());
			    ft.commit();
				break;
	
		}
		
	}

}
