/*
 * Wraps another ListAdapter and turns each row it returns into a row that expands and collapses.
 * Subclasses pick, from each row view, the part that takes clicks and the part that expands.
 * bindItem measures the expandable part, caches its height per position and hides it with a
 * negative bottom margin unless that position's bit is set. A click runs ItemClickListener, which
 * updates the expanded bits and the tracked row and then calls animateToggle;
 * ScrollAfterAnimationListener may scroll the list once the animation ends. The expanded position
 * and bits can be written to and read back from a Parcel through ExpandableSavedState.
 */
package com.lorlator.myoffice.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.lorlator.myoffice.util.ExpandCollapseAnimation;
import com.lorlator.myoffice.util.WrapperBaseAdapter;

import java.util.BitSet;

public abstract class ExpandableAdapter extends WrapperBaseAdapter {

    /**
     * Stores the height of each position's expandable view as measured when that position is first
     * bound; later binds keep that first value. The height is used as the negative bottom margin
     * that hides the view.
     */
    private final SparseIntArray measuredHeights = new SparseIntArray(10);
    private ExpandListener listener;
    /**
     * The last list passed to getView. bindItem uses its width when the row has none yet, and
     * ScrollAfterAnimationListener scrolls it when it is a ListView.
     */
    ViewGroup parent;
    /**
     * The row view and position that a click most recently expanded, with -1 meaning none.
     * ItemClickListener reads them to collapse that row when another one expands.
     */
    View expandedView = null;
    int expandedPosition = -1;
    /**
     * Length of the expand and collapse animations in milliseconds. The scroll that follows an
     * expand uses the same duration.
     */
    private int animationDuration = 330;
    /**
     * Holds one bit per adapter position, set while that row should show expanded. applyVisibility
     * reads it on every bind, so recycled views follow their new position.
     */
    BitSet expandedItems = new BitSet();

    public interface ExpandListener {
        public void onExpand(View view, int position);
        public void onCollapse(View view, int position);
    }

    public ExpandableAdapter(ListAdapter adapter) {
        super(adapter);
    }

    // animationAction: 0 = expand, 1 = collapse
    void notifyListener(int animationAction, View view, int position) {
        // With no listener registered nothing is reported, and any action other than 0 or 1 is
        // ignored.
        if (listener != null) {
            switch (animationAction) {
                case 0:
                    listener.onExpand(view, position);
                    break;
                case 1:
                    listener.onCollapse(view, position);
                    break;
            }
        }
    }

    /**
     * Both are given the row view from the wrapped adapter. The expanded view must carry
     * LinearLayout.LayoutParams, because applyVisibility casts to that type.
     */
    public abstract View getCollapsedView(View parentView);
    public abstract View getExpandedView(View parentView);

    private void setupItem(View parentView, View expView, int position) {
        // A recycled view that was tracked as expanded but now shows another position is dropped
        // from tracking. Otherwise a later click elsewhere would animate a row that no longer
        // holds that item.
        if (expView == expandedView && position != expandedPosition) {
            expandedView = null;
        }
        if (position == expandedPosition) {
            expandedView = expView;
        }
        // SparseIntArray.get returns -1 when no entry exists, so only the first measurement for
        // each position is stored. For example, if position 3 is first measured at 120 px, it is
        // later hidden with a bottom margin of -120.
        if (measuredHeights.get(position, -1) == -1) {
            measuredHeights.put(position, expView.getMeasuredHeight());
        }
        applyVisibility(expView, position);
        // A new listener is attached on every bind so that it carries the current position and
        // expandable view.
        parentView.setOnClickListener(new ItemClickListener(this, expView, position));
    }

    private void applyVisibility(View expView, int position) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) expView.getLayoutParams();
        boolean visible = expandedItems.get(position);
        if (visible) {
            Log.i("if condition", "" + expandedItems.get(position));
            expView.setVisibility(View.VISIBLE);
            lp.bottomMargin = 0;

        } else {
            // hide the view and pull the following content up over its height
            expView.setVisibility(View.GONE);
            lp.bottomMargin = -measuredHeights.get(position);
        }
    }

    public int getAnimationDuration() {
        return animationDuration;
    }



    public static class ExpandableSavedState extends View.BaseSavedState {

        /**
         * Fields are written after the superclass state and read back in the same order: first the
         * expanded position, then the set of expanded positions.
         */
        public int expandedPosition = -1;
        public BitSet expandedItems = null;
        public static final Parcelable.Creator<ExpandableSavedState> CREATOR = new ExpandableSavedStateCreator();

        ExpandableSavedState(Parcel source) {
            super(source);
            this.expandedPosition = source.readInt();
            this.expandedItems = readExpandedItems(source);
        }

        /**
         * Used when saving. onSaveInstanceState fills in the fields afterwards.
         */
        ExpandableSavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.expandedPosition);
            writeExpandedItems(dest, expandedItems);
        }
    }

    /**
     * Measures the expandable view at the item's width (the list's before the item is laid out)
     * and an unbounded height before setupItem caches its height.
     */
    public void bindItem(View view, int position) {

        View collapsedView = getCollapsedView(view);      //parent view
        View expandedView = getExpandedView(view);         //child view

        int width = view.getWidth();
        if (width <= 0 && parent != null) {
            width = parent.getWidth();
        }
        // When the width is known, the view is measured at exactly that width; otherwise it is
        // measured with no width limit. The height is always unconstrained, so the full expanded
        // height is what gets cached.
        int cWidth = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int cHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        expandedView.measure(cWidth, cHeight);

        setupItem(collapsedView, expandedView, position);
        expandedView.requestLayout();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        this.parent = parent;
        // The wrapped adapter builds or recycles the row first, and the expand behaviour is then
        // applied to the view it returns.
        View wrapped = this.wrapped.getView(position, convertView, parent);
        bindItem(wrapped, position);
        return wrapped;
    }

    public Parcelable onSaveInstanceState(Parcelable superState) {
        ExpandableSavedState savedState = new ExpandableSavedState(superState);
        savedState.expandedPosition = expandedPosition;
        // The saved state holds the adapter's own BitSet object, not a copy of it.
        savedState.expandedItems = expandedItems;
        return savedState;
    }

    public void onRestoreInstanceState(ExpandableSavedState savedState) {
        // A null state leaves the current expansion unchanged.
        if (savedState != null) {
            this.expandedPosition = savedState.expandedPosition;
            this.expandedItems = savedState.expandedItems;
        }
    }

    /**
     * Writes the number of set bits, followed by the index of each set bit.
     */
    private static void writeExpandedItems(Parcel dest, BitSet src) {
        if (dest == null || src == null) {
            return;
        }

        dest.writeInt(src.cardinality());
        // Walks the set bits from lowest to highest. For bits {1, 4} the parcel receives 2, 1, 4.
        for (int i = -1; (i = src.nextSetBit(i + 1)) != -1;) {
            dest.writeInt(i);
        }
    }

    /**
     * Reads the count written by writeExpandedItems, then sets that many bit indexes. A null
     * parcel yields an empty set.
     */
    private static BitSet readExpandedItems(Parcel src) {
        BitSet bitSet = new BitSet();
        if (src == null) {
            return bitSet;
        }
        int cardinality = src.readInt();
        for (int i = 0; i < cardinality; i++) {
            bitSet.set(src.readInt());
        }
        return bitSet;
    }

    void animateToggle(View view1, int action) {

        Animation animation1 = new ExpandCollapseAnimation(view1, action);
        animation1.setDuration(getAnimationDuration());
        // Once the animation ends, this listener may scroll the list so an expanded row comes into
        // view.
        animation1.setAnimationListener(new ScrollAfterAnimationListener(this, action, view1));

        view1.startAnimation(animation1);

    }
}
