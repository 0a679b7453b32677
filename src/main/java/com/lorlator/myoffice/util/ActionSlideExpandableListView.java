/*
 * List view that routes any adapter through two wrappers before the ListView sees it. Its
 * setAdapter adds a SlideAdapterWrapper that is handed this view, and StateListView.setAdapter
 * then adds an ExpandableToggleAdapter.
 */
package com.lorlator.myoffice.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

public class ActionSlideExpandableListView extends StateListView {
	OnItemExpandListener listener;

	public interface OnItemExpandListener {
		public void onItemExpanded(View row, View expandedContainer,
				int position);
	}
	int[] viewIds = null;

	public ActionSlideExpandableListView(Context context) {
		super(context);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Replaces the default adapter by a wrapped adapter.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		SlideAdapterWrapper w = new SlideAdapterWrapper(this, adapter);
		// This calls StateListView's setAdapter, so the chain ends as ExpandableToggleAdapter
		// around SlideAdapterWrapper around the caller's adapter.
		super.setAdapter(w);
	}
}
