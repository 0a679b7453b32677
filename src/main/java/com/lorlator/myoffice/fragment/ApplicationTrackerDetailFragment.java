/*
 * Shows the fields of one application record in a detail screen and goes back to the previous
 * screen when its back control is tapped. The record comes from the ParcelablePayload given
 * through setAdapter. onCreateView inflates the layout, reads that payload once, then initViews
 * finds the text views and fills them through bindDetails.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.PayloadData;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.ParcelablePayload;

public class ApplicationTrackerDetailFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
	/**
	 * Package-visible and read only in onCreateView, so a payload set after the view is built
	 * shows up only when the view is created again.
	 */
	ParcelablePayload adapter;
	/**
	 * Stays null when no adapter was set, and then bindDetails fills nothing.
	 */
	private PayloadData application;
	private TextView nameValue;
	private TextView premiumValue;
	private TextView collectionDateValue;
	private TextView inwardValue;
	private TextView inwardAtHoValue;
	private TextView issuanceDateValue;
	private TextView hoToRoValue;
	private TextView roToAmbmValue;
	private TextView ambmToCustomerValue;
	private TextView appValue;
	private TextView currentStatusValue;
	private LinearLayout backButton;

	private void initViews(View view) {
		backButton = (LinearLayout) view.findViewById(R.id.back_btn);
		nameValue = (TextView) view.findViewById(R.id.name_value);
		premiumValue = (TextView) view.findViewById(R.id.premium_value);
		collectionDateValue = (TextView) view.findViewById(R.id.collection_date_value);
		inwardValue = (TextView) view.findViewById(R.id.inward_value);
		inwardAtHoValue = (TextView) view.findViewById(R.id.inward_at_ho_value);
		issuanceDateValue = (TextView) view.findViewById(R.id.issuance_date_value);
		hoToRoValue = (TextView) view.findViewById(R.id.ho_to_ro_value);
		roToAmbmValue = (TextView) view.findViewById(R.id.ro_to_ambm_value);
		ambmToCustomerValue = (TextView) view.findViewById(R.id.ambm_to_customer_value);
		appValue = (TextView) view.findViewById(R.id.app_value);
		currentStatusValue = (TextView) view.findViewById(R.id.current_status_value);
		// The back button is the only view that uses this fragment as its click listener, so
		// onClick needs no id check.
		backButton.setOnClickListener(this);
		// bindDetails needs every text view found above, and application already set in onCreateView().
		bindDetails();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_application_tracker_detail,
				container, false);
		// setAdapter must be called before the view is built. Otherwise adapter is null and no
		// details are shown.
		application = adapter != null ? adapter.getPayload() : null;
		initViews(view);
		return view;
	}

	public void setAdapter(ParcelablePayload adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		androidx.fragment.app.FragmentManager fm = getFragmentManager();
			// Pops the top back stack entry, which returns to the screen that opened this detail
			// view.
			fm.popBackStack();
	}

	private void bindDetails() {
		// Binding stops at the first exception, which is printed and not rethrown. Fields set
		// before it keep their text and later ones keep the layout's text. With a null
		// application, the first call fails, so every field stays as in the layout.
		try {

			nameValue.setText(application.getName());
			appValue.setText(application.getApp());
			currentStatusValue.setText(application.getCurrentStatus());
			premiumValue.setText(application.getPremium());
			collectionDateValue.setText(application.getCollectionDate());
			inwardValue.setText(application.getInward());
			inwardAtHoValue.setText(application.getInwardAtHo());
			issuanceDateValue.setText(application.getIssuanceDate());
			hoToRoValue.setText(application.getHoToRo());
			roToAmbmValue.setText(application.getRoToAmbm());
			ambmToCustomerValue.setText(application.getAmbmToCustomer());
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
