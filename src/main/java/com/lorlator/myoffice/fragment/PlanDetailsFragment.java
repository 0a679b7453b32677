package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorlator.myoffice.R;

public class PlanDetailsFragment extends androidx.fragment.app.Fragment {
	WebView webView;
	String planName;

	/**
	 * This constructor is used when the framework recreates the fragment; planName is then filled
	 * from saved state in onCreateView.
	 */
	public PlanDetailsFragment(){
	}

	public PlanDetailsFragment (String planName){
		this.planName = planName;
	}
	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
	      // The saved name is used only when no name came through the constructor.
	      if (savedInstanceState != null && planName == null) {
	    	  planName = savedInstanceState.getString("planName");
	      }
	      View view = inflater.inflate(R.layout.fragment_plan_details,container,false);
	      
	      webView = (WebView)view.findViewById(R.id.plan_text);
	      // Built-in zoom controls let the user pinch-zoom the loaded page.
	      webView.getSettings().setBuiltInZoomControls(true);
	      // Matching uses exact, case-sensitive String equality. A name not listed here loads
	      // nothing and leaves the WebView empty.
	      switch (planName) {
	      	case "Child Plan":
	      		webView.loadUrl("file:///android_asset/www/Child-Plans.html");
	      		break;
	      	case "SUD Life Aashirwaad":
	  			webView.loadUrl("file:///android_asset/www/Aashirwaad.html");
	      		break;
	      	case "Protection Plan":
	  			webView.loadUrl("file:///android_asset/www/protection-plan.html");
	      		break;
	      	case "Assured Income Plan":
	  			webView.loadUrl("file:///android_asset/www/Assured-Income-Plan.html");
	      		break;
	      	case "Immediate Annuity Plan":
	  			webView.loadUrl("file:///android_asset/www/Immediate-Annuity-Plan.html");
	      		break;
	      	case "Guaranteed Pension Plan":
	  			webView.loadUrl("file:///android_asset/www/guaranteed_pension_plan.html");
	      		break;
	      	case "Guaranteed Money Back Plan":
	  			webView.loadUrl("file:///android_asset/www/Guaranteed-Money-Back-Plan.html");
	      		break;
	      	case "Jeevan Ashray":
	  			webView.loadUrl("file:///android_asset/www/Jeevan-Ashray.html");
	  			break;
	      	case "Aayushmaan":
	  			webView.loadUrl("file:///android_asset/www/Aayushmaan.html");
	  			break;
	  		case "Aadarsh":
	  			webView.loadUrl("file:///android_asset/www/Aadarsh.html");
	  			break;
	  		case "Praptee":
	  			webView.loadUrl("file:///android_asset/www/Praptee.html");
	  			break;
	  		case "Samriddhi":
	  			webView.loadUrl("file:///android_asset/www/SUD-Life-Samriddhi.html");
	  			break;
	  		case "Elite Assure Plan":
	  			webView.loadUrl("file:///android_asset/www/Elite-Assure-Plan.html");
	  			break;
	  		case "Dhan Suraksha Plan":
	  			webView.loadUrl("file:///android_asset/www/Dhan-Suraksha-Plan.html");
	  			break;
	  		case "Wealth Builder":
	  			webView.loadUrl("file:///android_asset/www/Wealth-Builder.html");
	  			break;
	  		case "Loan Suraksha":
	  			webView.loadUrl("file:///android_asset/www/Loan-Suraksha.html");
	  			break;
	  		case "Sikhsha Suraksha 2":
	  			webView.loadUrl("file:///android_asset/www/Sikhsha-Suraksha-2.html");
	  			break;
	  		case "New Ashiana Suraksha":
	  			webView.loadUrl("file:///android_asset/www/New_Ashiana_Suraksha.html");
	  			break;
	  		case "Health Plan":
	  			// This case alone writes the plan name to the info log before loading its page.
	  			Log.i("Plan is ", planName);
	  			webView.loadUrl("file:///android_asset/www/Aarogyam.html");
	  			break;
	      }

	      return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This value is what onCreateView reads back when the fragment is rebuilt without
		// constructor arguments.
		outState.putString("planName", planName);
	}

}
