/*
 * Wraps another SpinnerAdapter and inserts a header row at position 0, which shifts every wrapped
 * position up by one. At position 0, getView returns an inflated header and getDropDownView
 * returns the drop-down header, or a blank View when no drop-down header resource was given.
 * Position 0 is also reported disabled and returns a null item, while other calls are forwarded
 * with position - 1. Observers register on the wrapped adapter, so its change notifications reach
 * the spinner directly.
 */
package com.lorlator.myoffice.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public class HeaderSpinnerAdapter implements SpinnerAdapter, ListAdapter {

	protected SpinnerAdapter wrappedAdapter;
	protected Context context;
	protected LayoutInflater inflater;
	protected int headerResource;
	protected int dropDownHeaderResource;

	public HeaderSpinnerAdapter(SpinnerAdapter spinnerAdapter,
			int headerResource, Context context) {
		// -1 marks that there is no drop-down header layout, and getDropDownView then returns a
		// blank View for position 0.
		this(spinnerAdapter, headerResource, -1, context);
	}

	/**
	 * @param spinnerAdapter
	 * @param headerResource
	 * @param dropDownHeaderResource
	 *            to set header when dropdown list is shown
	 * @param context
	 */
	public HeaderSpinnerAdapter(SpinnerAdapter spinnerAdapter,
			int headerResource, int dropDownHeaderResource, Context context) {
		wrappedAdapter = spinnerAdapter;
		this.context = context;
		this.headerResource = headerResource;
		this.dropDownHeaderResource = dropDownHeaderResource;
		inflater = LayoutInflater.from(context);
	}

	protected View dropDownHeaderView(ViewGroup parent) {
		return inflater.inflate(dropDownHeaderResource, parent, false);
	}

	public SpinnerAdapter getWrappedAdapter() {
		return wrappedAdapter;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	protected View headerView(ViewGroup parent) {
		return inflater.inflate(headerResource, parent, false);
	}

	@Override
	public int getCount() {
		int count = wrappedAdapter.getCount();
		// An empty wrapped adapter gives 0 rather than 1, so the header never appears on its own;
		// 3 wrapped items give a count of 4.
		return count == 0 ? 0 : count + 1;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			return dropDownHeaderResource == -1 ? new View(context)
					: dropDownHeaderView(parent);
		}
		// convertView is not passed on, so a recycled header view is never handed to the wrapped
		// adapter.
		return wrappedAdapter.getDropDownView(position - 1, null, parent);
	}

	@Override
	public Object getItem(int position) {
		return position == 0 ? null : wrappedAdapter.getItem(position - 1);
	}

	@Override
	public long getItemId(int position) {
		// Position 0 is forwarded here as -1, unlike in getItem, which handles it separately.
		return wrappedAdapter.getItemId(position - 1);
	}

	@Override
	public int getItemViewType(int position) {
		// With getViewTypeCount returning 1, the header's type works out to 0.
		return position == 0 ? getViewTypeCount() - 1 : wrappedAdapter
				.getItemViewType(position - 1);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			return headerView(parent);
		}
		return wrappedAdapter.getView(position - 1, null, parent);
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean hasStableIds() {
		return wrappedAdapter.hasStableIds();
	}

	@Override
	public boolean isEmpty() {
		return wrappedAdapter.isEmpty();
	}

	@Override
	public boolean isEnabled(int position) {
		// Only the header is disabled; areAllItemsEnabled returning false makes the list ask this
		// method for each row.
		return position != 0;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver dataSetObserver) {
		wrappedAdapter.registerDataSetObserver(dataSetObserver);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
		wrappedAdapter.unregisterDataSetObserver(dataSetObserver);
	}

}
