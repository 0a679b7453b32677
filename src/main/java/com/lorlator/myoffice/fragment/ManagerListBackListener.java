/*
 * Back-button click handler for ManagerListFragment that pops the top entry off the fragment's
 * FragmentManager back stack.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

class ManagerListBackListener implements View.OnClickListener {
    final ManagerListFragment fragment;

    ManagerListBackListener(ManagerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager().popBackStack();
    }
}
