/*
 * Displays the message and date of each NotificationItem in a list, reusing rows through a
 * NotificationViewHolder stored as the view's tag. setItems swaps the backing list and calls
 * notifyDataSetChanged, so the ListView asks getCount again and redraws.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlator.myoffice.R;

import app.model.NotificationItem;

import java.util.ArrayList;

public class NotificationAdapter extends BaseAdapter {
	private ArrayList<NotificationItem> items;
	private Context context;

	public NotificationAdapter(Context context,
			ArrayList<NotificationItem> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Replaces the whole list rather than merging into it, and the ListView is notified only after
	 * the swap.
	 */
	public void setItems(ArrayList<NotificationItem> result) {
		this.items = result;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final NotificationViewHolder holder;
		View view = convertView;
		if (convertView == null) {
			holder = new NotificationViewHolder();
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.notification, parent, false);
			holder.textView = (TextView) view
					.findViewById(R.id.notification_textView);
			holder.dateView = (TextView) view.findViewById(R.id.date_textView);
			holder.deleteIcon = (ImageView) view.findViewById(R.id.delete);
			view.setTag(holder);
		} else {
			holder = (NotificationViewHolder) convertView.getTag();
		}

		// Both texts are set on every call because a recycled row still shows the previous
		// notification.
		holder.textView.setText(items.get(position).getMessage());
		holder.dateView.setText(items.get(position).getDate());
		return view;
	}

	private static class NotificationViewHolder {

		public TextView textView;
		public TextView dateView;
		public ImageView deleteIcon;

	}
}
