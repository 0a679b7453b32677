/*
 * Feeds an ExpandableListView with a single group, whose header row shows the fixed groupItem and
 * whose children are the DrawerItem entries in items. Both row builders reuse a recycled row
 * through a DrawerViewHolder kept as the view's tag, and inflate a new layout only when no row is
 * passed in. getGroupView calls getChildrenCount to decide whether to show the arrow. The arrow is
 * switched by setting drawable state from the list's isExpanded flag, so that drawable has to
 * react to state_expanded.
 */
package com.lorlator.myoffice.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

public class DrawerExpandableAdapter extends BaseExpandableListAdapter {
	private final Context context;
	DrawerItem groupItem;
	public ArrayList<DrawerItem> items = new ArrayList<DrawerItem>();
	public DrawerItem currentItem;
	/**
	 * Index 0 is an empty state set and index 1 holds only state_expanded, and getGroupView picks
	 * one by isExpanded; for example, an expanded group sets state_expanded on the arrow drawable.
	 */
	private static final int[][] EXPANDED_STATES = {
		{},// no states
		{android.R.attr.state_expanded} // expanded state
	};

	public DrawerExpandableAdapter(Context context, DrawerItem groupItem,
			ArrayList<DrawerItem> items) {
		this.context = context;
		this.groupItem = groupItem;
		this.items = items;

	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the child position boxed as an Integer rather than the DrawerItem, so the item
		// itself has to be read from items.
		return childPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup viewGroup) {
		// currentItem ends up holding whichever child was bound last, which follows the list's
		// drawing order and not the user's selection.
		currentItem = items.get(childPosition);
		DrawerViewHolder holder;
		if (convertView == null) {
			// The cast requires the Context given to the constructor to be an Activity; any other
			// Context throws ClassCastException here.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();

			holder = new DrawerViewHolder();
			convertView = inflater.inflate(
					R.layout.custom_child_drawer_item, viewGroup,
					false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.drawer_child_itemName);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.drawer_child_icon);
			convertView.setTag(holder);
		} else {
			holder = (DrawerViewHolder) convertView.getTag();
		}
		DrawerItem item = items.get(childPosition);
		// getIcon has to return a drawable resource id. Both views are set on every call because a
		// recycled row still shows the previous child.
		holder.iconView.setImageDrawable(convertView.getResources().getDrawable(item.getIcon()));
		holder.titleView.setText(item.getTitle());

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return items.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupPosition;
	}

	@Override
	public int getGroupCount() {
		// With a count of 1 the list only ever asks for group 0, and getGroupView ignores
		// groupPosition when filling the header.
		return 1;
	}

	@Override
	public long getGroupId(int groupPosition) {

		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup viewGroup) {

		DrawerViewHolder holder;
		
		if (convertView == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();

			holder = new DrawerViewHolder();
			convertView = inflater.inflate(R.layout.custom_grandchild_drawer_item, viewGroup,
					false);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.drawer_itemName);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.drawer_icon);
			convertView.setTag(holder);
		} else {
			holder = (DrawerViewHolder) convertView.getTag();
		}
		ImageView imageView = (ImageView) convertView.findViewById(R.id.drawer_arrow);

		int numOfChild=getChildrenCount(groupPosition);
		// An empty items list hides the arrow with INVISIBLE rather than GONE, so it keeps its
		// space and the title does not shift.
		if (numOfChild==0) {
			imageView.setVisibility(ImageView.INVISIBLE);
		} else {
			imageView.setVisibility(ImageView.VISIBLE);
			// modify indicator according to group expand/non-expand state
			imageView.getDrawable().setState(EXPANDED_STATES[isExpanded?1:0]);
		}

		// The header always shows groupItem, whatever groupPosition is passed in.
		DrawerItem item = groupItem;
		holder.iconView.setImageDrawable(convertView.getResources().getDrawable(item.getIcon()));
		holder.titleView.setText(item.getTitle());

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	
	/**
	 *	Holds the title and icon views of a drawer row.
	 */
	private static class DrawerViewHolder {
		TextView titleView;
		ImageView iconView;
	}


	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);

		}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);

		}
}
