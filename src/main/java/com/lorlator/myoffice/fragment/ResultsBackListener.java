package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Back button handler for ServicingTrackerFragment.
 */
class ResultsBackListener implements View.OnClickListener {

	final ServicingTrackerFragment fragment;

	ResultsBackListener(ServicingTrackerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.p().e();

	}

}
