/*
 * Binds a list of DirectReportee records to ListView rows showing title, designation, contact and
 * email, with alternating row backgrounds. A row's views are looked up once when it is inflated
 * and cached in a DirectReporteeViewHolder kept as the row's tag, so a recycled row is only
 * rebound. The toggle icon for each row comes from FlagStore, keyed by row position, and is set
 * only inside getView, so a changed flag shows up only when the list binds that row again.
 */
package com.lorlator.myoffice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.DirectReportee;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FlagStore;

import java.util.ArrayList;

public class DirectReporteeAdapter extends BaseAdapter {

	ArrayList<DirectReportee> reportees;
	Activity activity;
	
	static class DirectReporteeViewHolder{
		
		RelativeLayout itemLayout;
		RelativeLayout expandableLayout;
		TextView textView;
		TextView designationView;
		TextView contactView;
		TextView emailView;
		ImageButton toggleButton;
		
	}
	
	public DirectReporteeAdapter(Activity activity,ArrayList<DirectReportee> reportees){
		
		this.reportees=reportees;
		this.activity=activity;
	}
	
	
	@Override
	public int getCount() {
		return reportees.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the DirectReportee, so callers that need the record
		// must index the reportees list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// This fresh holder is filled only when a row is inflated; on reuse it is replaced by the
		// holder cached in the tag.
		DirectReporteeViewHolder holder=new DirectReporteeViewHolder();
		
		if(convertView==null){
			
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// convertView is null in this branch, so the layout is inflated with no parent root
			// and the inflated view becomes the row.
			convertView = inflater.inflate(R.layout.item_direct_reportee_expandable_list, (ViewGroup) convertView);
			
			holder.itemLayout=(RelativeLayout)convertView.findViewById(R.id.item);
			holder.expandableLayout=(RelativeLayout)convertView.findViewById(R.id.expandable);
			holder.textView=(TextView)convertView.findViewById(R.id.text);
			holder.designationView=(TextView)convertView.findViewById(R.id.designation_textView);
			holder.contactView=(TextView)convertView.findViewById(R.id.contact_textView);
			holder.emailView=(TextView)convertView.findViewById(R.id.email_id_textView);
			holder.toggleButton=(ImageButton)convertView.findViewById(R.id.expandable_toggle_button);
			
			convertView.setTag(holder);
		}
		else{
			holder=(DirectReporteeViewHolder)convertView.getTag();
		}
		
		// Position parity picks the row color, e.g. position 4 gets the even color and position 3
		// the odd one.
		if(position%2==0){
			holder.itemLayout.setBackgroundResource(R.color.table_even_row_bg);
		}
		else{
			holder.itemLayout.setBackgroundResource(R.color.table_odd_row_bg);
		}
		
		holder.textView.setText(reportees.get(position).getTitle());
		
		// A false flag for this position shows the minus icon and a true flag shows the add icon.
		if(!FlagStore.getFlag(position)){
			holder.toggleButton.setImageResource(R.drawable.fab_ic_minus);
		}
		else{
			holder.toggleButton.setImageResource(R.drawable.fab_ic_add);
		}
		
		holder.designationView.setText(reportees.get(position).getDesignation());
		holder.contactView.setText(reportees.get(position).getContact());
		holder.emailView.setText(reportees.get(position).getEmailId());
		
		return convertView;
	
	}

}
