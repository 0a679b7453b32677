package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Click handler for the manager list's back button, bound in ManagerListFragment.initViews.
 */
class BackClickListener2 implements View.OnClickListener {
    final ManagerListFragment fragment;

    BackClickListener2(ManagerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager().popBackStack();
    }
}
