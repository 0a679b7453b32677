/*
 * ListView that wraps every adapter in an ExpandableToggleAdapter and keeps that wrapper. Save and
 * restore of instance state pass through the wrapper, so the adapter's saved state is stored
 * together with the list's own state. If no adapter has been set, the adapter's part is skipped
 * and a stack trace is printed.
 */
package com.lorlator.myoffice.util;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lorlator.myoffice.adapter.ExpandableAdapter;
import com.lorlator.myoffice.adapter.ExpandableToggleAdapter;

@SuppressWarnings("rawtypes")
class StateListView extends ListView {
	private ExpandableToggleAdapter adapter;

	public StateListView(Context context) {
		super(context);
	}

	public StateListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StateListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// States of any other type belong to the plain ListView and are restored unchanged.
		if (!(state instanceof ExpandableAdapter.ExpandableSavedState)) {
			super.onRestoreInstanceState(state);
		} else {
			ExpandableAdapter.ExpandableSavedState savedState = (ExpandableAdapter.ExpandableSavedState) state;
			// The ListView's own state is restored first, and only then the adapter's part.
			super.onRestoreInstanceState(savedState.getSuperState());
			try {
				adapter.onRestoreInstanceState(savedState);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable state = null;
		try {
			// When ListView returns no state, null is returned; otherwise the adapter packs the
			// super state into its own saved state.
			return super.onSaveInstanceState() != null
					? adapter.onSaveInstanceState(super.onSaveInstanceState())
					: state;
		} catch (NullPointerException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Keeping the wrapper lets the save and restore methods reach it.
		this.adapter = new ExpandableToggleAdapter(adapter);
		super.setAdapter(this.adapter);
	}
}
