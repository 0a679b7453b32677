/*
 * Pops the results fragment's back stack on click, returning to the previous entry in its fragment
 * manager.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Back button handler for ResultsFragment.
 */
class ResultsBackListener implements View.OnClickListener {

	final ResultsFragment fragment;

	ResultsBackListener(ResultsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.getFragmentManager().popBackStack();

	}

}
