/*
 * Shows NewBusinessItem records as striped table rows of transaction id, date, branch code and
 * amount. getView reuses rows through a NewBusinessViewHolder tag and rebinds the text and
 * background on every call. It then animates the row with push_left_in or push_left_out, depending
 * on whether the requested position is at or after the previously bound one. lastPosition is the
 * only state carried from one call to the next.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlator.myoffice.R;

import app.model.NewBusinessItem;

import java.util.ArrayList;

public class NewBusinessAdapter extends BaseAdapter {

	Context context;
	ArrayList<NewBusinessItem> items;

	public NewBusinessAdapter(Context context, ArrayList<NewBusinessItem> items) {
		this.items = items;
		this.context = context;
	}
	
	

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		
		return items.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		
		return position;
	}



	/**
	 * animation is cleared after each use. lastPosition starts at 0, so the first rows shown all
	 * count as moving forward.
	 */
	Animation animation = null;
	int lastPosition = 0;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewBusinessViewHolder holder;
		View view = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new NewBusinessViewHolder();
			view = inflater.inflate(R.layout.item_new_business, parent, false);
			holder.transIdView = (TextView) view.findViewById(R.id.trans_id);
			holder.dateView = (TextView) view.findViewById(R.id.date);
			holder.branchCodeView = (TextView) view
					.findViewById(R.id.branch_code);
			holder.amountView = (TextView) view.findViewById(R.id.amount);
			view.setTag(holder);
		} else {
			holder = (NewBusinessViewHolder) convertView.getTag();
		}

		// Even positions get table_even_row_bg and odd ones get table_odd_row_bg. The colour is
		// reset on each bind because recycled rows keep theirs.
		if (position % 2 == 0) {
			view.setBackgroundResource(R.color.table_even_row_bg);
		} else {
			view.setBackgroundResource(R.color.table_odd_row_bg);
		}
		holder.transIdView.setText(items.get(position).getTransId());
		holder.dateView.setText(items.get(position).getDate());
		holder.branchCodeView.setText(items.get(position).getBranchCode());
		holder.amountView.setText(items.get(position).getAmount());

		// Scrolling down requests rising positions and gets push_left_in; after position 7, a
		// request for position 3 gets push_left_out.
		if (position >= lastPosition) {
			animation = AnimationUtils.loadAnimation(context,
					R.anim.push_left_in);
		} else {
			animation = AnimationUtils.loadAnimation(context,
					R.anim.push_left_out);
		}
		view.startAnimation(animation);
		animation = null;
		// Recorded after the animation is chosen, so the next call compares against this row.
		lastPosition = position;
		return view;

	}

	
	
	public static class NewBusinessViewHolder {
		public TextView transIdView;

		public TextView dateView;

		public TextView branchCodeView;

		private TextView amountView;

	}

}
