/*
 * Shows RenewalItem records as striped rows of contract number, underlined name, branch code,
 * amount and date. getView reuses rows through a RenewalViewHolder tag and rebinds every field on
 * each call. The name is trimmed, passed through TextFormatUtil.format and wrapped in an
 * UnderlineSpan. The row animation is push_left_in or push_left_out, chosen by comparing the
 * position with lastPosition, the only state kept between calls.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.TextFormatUtil;

import app.model.RenewalItem;

import java.util.ArrayList;

public class RenewalAdapter extends BaseAdapter {

	ArrayList<RenewalItem> items;
	Context context;

	public RenewalAdapter(Context context, ArrayList<RenewalItem> items) {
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



	Animation animation = null;
	int lastPosition = 0;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RenewalViewHolder holder;
		View view = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new RenewalViewHolder();
			view = inflater.inflate(R.layout.item_upcoming_renewal, parent,
					false);
			holder.contractNoView = (TextView) view
					.findViewById(R.id.contract_no);
			holder.nameView = (TextView) view.findViewById(R.id.name);
			holder.branchCodeView = (TextView) view
					.findViewById(R.id.branch_code);
			holder.amountView = (TextView) view.findViewById(R.id.amount);
			holder.dateView = (TextView) view.findViewById(R.id.date);
			view.setTag(holder);
		} else {
			holder = (RenewalViewHolder) convertView.getTag();
		}

		// Even positions get table_even_row_bg and odd ones get table_odd_row_bg, reapplied on
		// every bind of a recycled row.
		if (position % 2 == 0) {
			view.setBackgroundResource(R.color.table_even_row_bg);
		} else {
			view.setBackgroundResource(R.color.table_odd_row_bg);
		}
		// trim is called on getName's result, so the name must not be null.
		String name=TextFormatUtil
				.format(items.get(position).getName().trim());
		SpannableString content = new SpannableString(name);
		// The span runs from 0 to the string's length with flags 0, so a ten-character name is
		// underlined across all ten characters.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		holder.contractNoView.setText(items.get(position).getContractNo());
		holder.nameView.setText(content);
		holder.branchCodeView.setText(items.get(position).getBranchCode());
		holder.amountView.setText(items.get(position).getAmount());
		holder.dateView.setText(items.get(position).getDate());

		// A position at or after the last bound one slides in with push_left_in; for example,
		// going from 5 back to 2 uses push_left_out.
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

	public static class RenewalViewHolder {
		public TextView contractNoView;

		public TextView nameView;

		public TextView branchCodeView;

		public TextView dateView;

		private TextView amountView;

	}
}
