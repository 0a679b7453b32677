package com.lorlator.myoffice.util;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * An expandable list shown as a row of another list: it takes the full height of its rows, so
 * the outer list scrolls them.
 */
public class NestedExpandableListView extends ExpandableListView {

	public NestedExpandableListView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
