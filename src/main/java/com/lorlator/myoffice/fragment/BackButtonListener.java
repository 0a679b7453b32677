/*
 * Handles a click by popping the back stack of the fragment manager that the given fragment
 * belongs to.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

class BackButtonListener implements View.OnClickListener
{

    final SingleExpandableListFragment owner;

    BackButtonListener(SingleExpandableListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getFragmentManager().popBackStack();
    }
}
