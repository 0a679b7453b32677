package com.lorlator.myoffice.adapter;

import android.view.View;
import android.widget.ListAdapter;

import com.lorlator.myoffice.R;

/**
 * Finds the toggle button and the expanding view of each row by id.
 */
public class ExpandableToggleAdapter extends ExpandableAdapter {

    private int toggleButtonId, expandableId;

    /**
     * Create an expandable list using the default toggle button and expandable view ids.
     *
     * @param wrapped The base ListAdapter to wrap
     */
    public ExpandableToggleAdapter(ListAdapter wrapped) {
        // Rows of the wrapped adapter must contain views with these default ids.
        this(wrapped, R.id.expandable_toggle_button, R.id.expandable);
    }

    /**
     * Create an expandable list specifying the view ids to look up.
     *
     * @param wrapped                    The base ListAdapter to wrap
     * @param masterButtonId             The id of the button that toggles
     *                                   the expandable state
     * @param animatingExpandableViewId The id of the view that will
     *                                   expand/collapse
     */
    public ExpandableToggleAdapter(ListAdapter wrapped, int masterButtonId, int
            animatingExpandableViewId) {
        super(wrapped);
        toggleButtonId = masterButtonId;
        expandableId = animatingExpandableViewId;
    }

    @Override
    public View getCollapsedView(View parentView) {
        // findViewById returns null when the row has no view with this id. The same holds for
        // expandableId below.
        return parentView.findViewById(toggleButtonId);
    }

    @Override
    public View getExpandedView(View parentView) {
        return parentView.findViewById(expandableId);
    }

}
