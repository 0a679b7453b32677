/*
 * Abstract BaseAdapter that forwards every ListAdapter query to one wrapped adapter. Subclasses
 * override only the answers they change and must supply getView. Observers are registered on the
 * wrapped adapter, so its change notifications go straight to the list.
 */
package com.lorlator.myoffice.util;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public abstract class WrapperBaseAdapter extends BaseAdapter implements WrapperListAdapter {

  /**
   * Must be non-null: every method calls it without a check.
   */
  protected ListAdapter wrapped;

  public WrapperBaseAdapter(ListAdapter wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public boolean areAllItemsEnabled() {
    return wrapped.areAllItemsEnabled();
  }

  @Override
  public int getCount() {
    return wrapped.getCount();
  }

  @Override
  public Object getItem(int position) {
    return wrapped.getItem(position);
  }

  @Override
  public long getItemId(int position) {
    return wrapped.getItemId(position);
  }

  @Override
  public int getItemViewType(int position) {
    return wrapped.getItemViewType(position);
  }

  /**
   * A subclass that adds its own row types must override this together with getItemViewType so the
   * counts match.
   */
  @Override
  public int getViewTypeCount() {
    return wrapped.getViewTypeCount();
  }

  @Override
  public ListAdapter getWrappedAdapter() {
    return wrapped;
  }

  @Override
  public boolean hasStableIds() {
    return wrapped.hasStableIds();
  }

  @Override
  public boolean isEmpty() {
    return wrapped.isEmpty();
  }

  @Override
  public boolean isEnabled(int position) {
    return wrapped.isEnabled(position);
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    // The observer goes to the wrapped adapter, so notifyDataSetChanged on the inner adapter
    // refreshes the list.
    wrapped.registerDataSetObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    wrapped.unregisterDataSetObserver(observer);
  }
}
