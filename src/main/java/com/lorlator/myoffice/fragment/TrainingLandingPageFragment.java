/*
 * Shows a list of seven life-insurance training topics and opens the matching raw HTML resource in
 * a fullscreen, cancelable HtmlDialog when one is tapped. The back button pops the fragment back
 * stack.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.TrainingAdapter;
import com.lorlator.myoffice.util.HtmlDialog;

public class TrainingLandingPageFragment extends Fragment implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	ListView listView;
	LinearLayout backButton;
	/**
	 * Order must match the switch in onItemClick: index 0 opens life_insurance and index 6 opens
	 * riders.
	 */
	String[] menuTitles = { "What is Life Insurance?",
			"Understanding Insurance", "Generic Life Insurance Products",
			"Participating and Non-Participating", "Type of Bonus",
			"Traditional Products Vs. Unit Linked Insurance Products",
			"Riders" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_training_landing_page,
				container, false);
		listView = (ListView) v.findViewById(R.id.training_list);
		backButton = (LinearLayout) v.findViewById(R.id.back_btn);
		TrainingAdapter adapter = new TrainingAdapter(getActivity(), menuTitles);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		backButton.setOnClickListener(this);
		return v;
	}

	/**
	 * Passes the raw resource id to the builder's withWidth, with the title and ok strings, and
	 * shows the dialog through this fragment's manager. requireFragmentManager throws
	 * IllegalStateException when the fragment is not attached.
	 */
	public void showInfoDialog(int resourse) {
		HtmlDialog.Builder builder = new HtmlDialog.Builder(requireFragmentManager());
		builder.withWidth(resourse);
		builder.withUrl(getResources().getString(R.string.title));
		builder.withCancelable(true);
		builder.withFullscreen(true);
		builder.withMessage(getResources().getString(R.string.ok));
		builder.build().show();
	}

	@Override
	public void onClick(View v) {
		// Returns to the previous back-stack entry; popBackStack is asynchronous and does nothing
		// if the stack is empty.
		FragmentManager fmr = requireFragmentManager();
		fmr.popBackStack();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		int idHtml;
		// For example, position 4 ("Type of Bonus") opens R.raw.bonus; any position past 6 returns
		// without a dialog.
		switch (arg2) {
		case 0:
			idHtml = R.raw.life_insurance;
			break;
		case 1:
			idHtml = R.raw.understanding;
			break;
		case 2:
			idHtml = R.raw.generic_life;
			break;
		case 3:
			idHtml = R.raw.participating;
			break;
		case 4:
			idHtml = R.raw.bonus;
			break;
		case 5:
			idHtml = R.raw.traditional;
			break;
		case 6:
			idHtml = R.raw.riders;
			break;
		default:
			return;
		}
		showInfoDialog(idHtml);
	}
}
