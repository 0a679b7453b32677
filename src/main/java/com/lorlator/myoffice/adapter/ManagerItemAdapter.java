/*
 * Binds ManagerItem records to ListView rows showing title, name, designation, contact and email,
 * with alternating backgrounds. A row's views are looked up once when it is inflated and cached in
 * a ManagerItemViewHolder kept as the row's tag, so a recycled row is only rebound with new text.
 */
package com.lorlator.myoffice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.ManagerItem;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class ManagerItemAdapter extends BaseAdapter{

	ArrayList<ManagerItem> items;
	Activity activity;
	
	public ManagerItemAdapter(Activity activity,ArrayList<ManagerItem> items) {
		this.items=items;
		this.activity=activity;
	}
	
	static class ManagerItemViewHolder{
		
		RelativeLayout itemLayout;
		RelativeLayout expandableLayout;
		TextView textView;
		TextView nameView;
		TextView designationView;
		TextView contactView;
		TextView emailView;
		
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the ManagerItem; callers read items by index to get the
		// record.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// Filled only for a newly inflated row; a recycled row swaps in the holder stored in its
		// tag.
		ManagerItemViewHolder holder=new ManagerItemViewHolder();
		
		if(convertView==null){
			
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// convertView is null in this branch, so no parent root is passed and the inflated
			// layout becomes the row.
			convertView = inflater.inflate(R.layout.expandable_list_item, (ViewGroup) convertView);
			
			holder.itemLayout=(RelativeLayout)convertView.findViewById(R.id.item);
			holder.expandableLayout=(RelativeLayout)convertView.findViewById(R.id.expandable);
			holder.nameView=(TextView)convertView.findViewById(R.id.name_textView);
			holder.textView=(TextView)convertView.findViewById(R.id.text);
			holder.designationView=(TextView)convertView.findViewById(R.id.designation_textView);
			holder.contactView=(TextView)convertView.findViewById(R.id.contact_textView);
			holder.emailView=(TextView)convertView.findViewById(R.id.email_id_textView);
			
			convertView.setTag(holder);
		}
		else{
			holder=(ManagerItemViewHolder)convertView.getTag();
		}
		
		// Position parity picks the background, e.g. row 0 takes the even color and row 1 the odd
		// color.
		if(position%2==0){
			holder.itemLayout.setBackgroundResource(R.color.table_even_row_bg);
		}
		else{
			holder.itemLayout.setBackgroundResource(R.color.table_odd_row_bg);
		}
		
		
		// Every field is set on each bind so a recycled row keeps no text from its previous item.
		holder.textView.setText(items.get(position).getTitle());
		holder.nameView.setText(items.get(position).getName());
		holder.contactView.setText(items.get(position).getContact());
		holder.designationView.setText(items.get(position).getDesignation());
		holder.emailView.setText(items.get(position).getEmailId());
		
		
		return convertView;
	}

}
