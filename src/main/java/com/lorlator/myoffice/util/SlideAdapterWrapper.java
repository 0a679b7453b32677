package com.lorlator.myoffice.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.lorlator.myoffice.R;

/**
 * Wraps the adapter of an ActionSlideExpandableListView: a tap on one of the list's action views
 * in a row reports the row, its expandable part and its position to the list's listener.
 */
class SlideAdapterWrapper extends WrapperBaseAdapter {

	private final ActionSlideExpandableListView list;

	SlideAdapterWrapper(ActionSlideExpandableListView list, ListAdapter wrapped) {
		super(wrapped);
		this.list = list;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final View row = wrapped.getView(position, convertView, parent);
		if (list.viewIds != null) {
			for (int id : list.viewIds) {
				View action = row.findViewById(id);
				if (action != null) {
					action.setOnClickListener(v -> {
						if (list.listener != null) {
							list.listener.onItemExpanded(row, row.findViewById(R.id.expandable), position);
						}
					});
				}
			}
		}
		return row;
	}
}
