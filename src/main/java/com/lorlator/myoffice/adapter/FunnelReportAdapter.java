/*
 * Lists Business records as table rows for a funnel report, each with a title and nine lead-stage
 * values. getView inflates the row layout only when no recycled view is passed in, and caches its
 * views in a FunnelReportViewHolder stored as the tag. On every call it stripes the background by
 * position parity and copies each Business getter into its TextView. getCount follows the size of
 * the list given to the constructor, so the rows reflect whatever that list holds when the
 * ListView next asks.
 */
package com.lorlator.myoffice.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlator.myoffice.R;

import app.model.Business;

import java.util.ArrayList;

public class FunnelReportAdapter extends BaseAdapter {

	Activity activity;
	/**
	 * The constructor keeps the caller's list by reference, so later changes to it show up once
	 * the adapter is told the data changed.
	 */
	ArrayList<Business> items;

	public FunnelReportAdapter(Activity activity, ArrayList<Business> items) {
		
		this.items = items;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns the position boxed as an Integer, not the Business object.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A holder is created on every call, but when a recycled view is passed in it is replaced
		// by that view's tag, so only the inflate branch fills it.
		FunnelReportViewHolder holder = new FunnelReportViewHolder();

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With a null root the layout_ params of the row's root element are not resolved
			// against the list.
			convertView = inflater.inflate(R.layout.list_item_funnel_mis_report,
					null);
			holder.itemRow =  (RelativeLayout) convertView.findViewById(R.id.item);
			holder.expandableRow = (RelativeLayout) convertView.findViewById(R.id.expandable);
			holder.textView = (TextView) convertView.findViewById(R.id.text);
			holder.noOfLeadsRequiredValue = (TextView) convertView.findViewById(R.id.no_of_leads_required_value);
			holder.noOfLeadsSubmittedValue = (TextView) convertView.findViewById(R.id.no_of_leads_submitted_value);
			holder.noOfLeadsPendingValidationValue = (TextView) convertView.findViewById(R.id.no_of_leads_pending_for_validation_value);
			holder.rejectedByLhValue = (TextView) convertView.findViewById(R.id.rejected_by_lh_value);
			holder.zccAppointmentValue = (TextView) convertView.findViewById(R.id.zcc_appointment_value);
			holder.soDirectAppointmentValue = (TextView) convertView.findViewById(R.id.so_direct_appointment_value);
			holder.convertedValue = (TextView) convertView.findViewById(R.id.converted_value);
			holder.followUpValue = (TextView) convertView.findViewById(R.id.follow_up_value);
			holder.notInterestedSoStageValue = (TextView) convertView.findViewById(R.id.not_interested_so_stage_value);
			convertView.setTag(holder);
		} else {
			holder = (FunnelReportViewHolder) convertView.getTag();
		}
		
		// Even positions such as 0 and 2 get table_even_row_bg and odd ones get table_odd_row_bg.
		// The background is set on every bind because a recycled row keeps its old colour.
		if (position % 2 == 0) {
			holder.itemRow.setBackgroundResource(R.color.table_even_row_bg);
		} else {
			holder.itemRow.setBackgroundResource(R.color.table_odd_row_bg);
		}
		holder.textView.setText(items.get(position).getTitle());
		// These values are shown as text only if the getters return a CharSequence; an int would
		// be looked up as a string resource id.
		holder.noOfLeadsRequiredValue.setText(items.get(position).getNoOfLeadsRequired());
		holder.noOfLeadsSubmittedValue.setText(items.get(position).getNoOfLeadsSubmitted());
		holder.noOfLeadsPendingValidationValue.setText(items.get(position).getNoOfLeadsPendingForValidation());
		holder.rejectedByLhValue.setText(items.get(position).getRejectedByLh());
		holder.zccAppointmentValue.setText(items.get(position).getZccAppointment());
		holder.soDirectAppointmentValue.setText(items.get(position).getSoDirectAppointment());
		holder.convertedValue.setText(items.get(position).getConverted());
		holder.followUpValue.setText(items.get(position).getFollowUp());
		holder.notInterestedSoStageValue.setText(items.get(position).getNotInterestedSoStage());
		return convertView;
	}

	static class FunnelReportViewHolder {
		RelativeLayout itemRow;
		RelativeLayout expandableRow;
		TextView textView;
		TextView noOfLeadsRequiredValue;
		TextView noOfLeadsSubmittedValue;
		TextView noOfLeadsPendingValidationValue;
		TextView rejectedByLhValue;
		TextView zccAppointmentValue;
		TextView soDirectAppointmentValue;
		TextView convertedValue;
		TextView followUpValue;
		TextView notInterestedSoStageValue;
	}

}
