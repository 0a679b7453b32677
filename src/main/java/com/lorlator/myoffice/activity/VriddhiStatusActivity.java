/*
 * Shows a Vriddhi status for the stored branch. onCreate reads the branch code and area from
 * secure preferences, inflates the layout and calls setupViews, which binds the views and picks a
 * layout by area. Sales-Officer users see the blinking status panel and trigger loadStatus, which
 * requests the data with the branch code and hands the reply to VriddhiStatusCallback. All other
 * areas see a quoted explanatory message instead.
 */
package com.lorlator.myoffice.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.api.client.PolicyTrackerApiC;
import app.config.AppConfig;
import app.model.BusinessParameter;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VriddhiStatusActivity extends FragmentActivity {

	private ProgressBar progressBar;
	LinearLayout statusView;
	RelativeLayout progressView;
	TextView statusMessage,shortfallText,batchText,uniqueLifeInsuredText,sorryText;
	LinearLayout newDataLayout,uniqueLifeCountLayout;
	ListView vriddhiList;
	private Animation blinkAnimation;
	ArrayList<BusinessParameter> vriddhiItems;
	private String branchCode,area;
	private SecurePreferences preferences;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = SecurePreferences.getInstance(this, "tutorialsFACE_Prefs");
		branchCode= preferences.getString("@@bc", "");
		// Both values default to empty text, so a missing area falls into the non-Sales-Officer
		// branch of setupViews.
		area = preferences.getString("Area", "");
		// Loaded before setupViews, which starts it on the status message.
		blinkAnimation = AnimationUtils.loadAnimation(this,
				R.anim.blink);

		// Must come before setupViews, since findViewById needs the inflated layout.
		setContentView(R.layout.fragment_vriddhi_status);

		vriddhiItems=new ArrayList<>();
		setupViews();

	}

	private void loadStatus() {

		// Brought to the front so it draws above its sibling views while the request runs.
		progressBar.bringToFront();
		progressView.setVisibility(View.VISIBLE);
		Map<String, String> params = new HashMap<String,String>();
		// The branch code is sent as the value for AppConfig.empIdKey, and the callback receives
		// this activity.
		params.put(AppConfig.empIdKey,branchCode);
		PolicyTrackerApiC.getPolicyTrackerApiC().fetchVriddhi(params, new VriddhiStatusCallback(this));


	}




	private void setupViews(){

		statusView = (LinearLayout) findViewById(R.id.status_view);
		newDataLayout = (LinearLayout) findViewById(R.id.new_data);
		uniqueLifeCountLayout=(LinearLayout)findViewById(R.id.uniqueLifeCount);
		sorryText = (TextView)findViewById(R.id.sorry_textView);
		statusMessage = (TextView) findViewById(R.id.status_message);
		batchText=(TextView)findViewById(R.id.batch);
		progressView = (RelativeLayout) findViewById(R.id.progress_view);
		progressBar=(ProgressBar)findViewById(R.id.progressBar);
		vriddhiList = (ListView) findViewById(R.id.vriddhi_list);
		uniqueLifeInsuredText = (TextView)findViewById(R.id.uniqueLifeInsuredCount);
		shortfallText = (TextView)findViewById(R.id.txtShortFall);


		// Case-insensitive match; only this area loads data from the server.
		if(area.equalsIgnoreCase("Sales-Officer")) {
			statusView.setVisibility(View.VISIBLE);
			statusMessage.setVisibility(View.VISIBLE);

			sorryText.setVisibility(View.GONE);
			statusMessage.startAnimation(blinkAnimation);
			newDataLayout.setOrientation(LinearLayout.HORIZONTAL);

			loadStatus();
		}else{
			statusView.setVisibility(View.GONE);
			statusMessage.setVisibility(View.GONE);
			// The progress view is hidden here because no request is made for other areas.
			progressView.setVisibility(View.GONE);

			sorryText.setVisibility(View.VISIBLE);

			newDataLayout.setOrientation(LinearLayout.VERTICAL);
			// fromHtml turns the &ldquo; and &rdquo; entities into curly quotes around the text.
			sorryText.setText(Html.fromHtml("&ldquo; "+getString(R.string.oth_so)+"&rdquo; "));
		}
	}




}
