/*
 * Pops the fragment back stack of the PerformanceFragment it is given when the view it listens to
 * is clicked.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

class FragmentClickHandler implements View.OnClickListener {
    final PerformanceFragment owner;

    FragmentClickHandler(PerformanceFragment performancefragment) {
        owner = performancefragment;
    }

    @Override
    public void onClick(View view) {
        owner.getFragmentManager().popBackStack();
    }
}
