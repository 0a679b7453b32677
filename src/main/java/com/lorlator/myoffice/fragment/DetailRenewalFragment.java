/*
 * Shows one lapse report as a list and a client's details on tap. newInstance puts the mode and
 * type into the arguments, and onCreate reads them before onCreateView builds the request from
 * them. onCreateView binds the views, resets the static reportClients, and, when online, shows the
 * overlay and sends fetchRenewals. showReport then fills the list or shows the empty header. A row
 * tap opens ClientDetailDialogFragment, whose newInstance reads the same static reportClients by
 * position, so the list and the dialog share that one list.
 */
package com.lorlator.myoffice.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import app.api.client.PolicyTrackerApiB;
import app.model.RenewalItem;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.RenewalAdapter;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The lapse tab beside DetailRenewalFragment2, with its own rows: lists the renewals for the stored
 * employee id, mode and type through ReportCallback; a row's tap shows the client's name and mobile.
 */
public class DetailRenewalFragment extends androidx.fragment.app.Fragment implements AdapterView.OnItemClickListener {

	/**
	 * Overlay shown while the request runs and hidden by showReport.
	 */
	ProgressBar progressBar;
	ImageView loadingBackground;
	TextView newHeaderTextView;
	LinearLayout newDataLayout;
	private ListView listView;
	String mode, type;
	/**
	 * Static so the static nested dialog can read a row by position; each onCreateView replaces it
	 * with a new list.
	 */
	static ArrayList<RenewalItem> reportClients;

	/**
	 * value1 becomes mode and value2 becomes type in onCreate.
	 */
	public static final DetailRenewalFragment newInstance(String value1, String value2) {
		DetailRenewalFragment f = new DetailRenewalFragment();
		Bundle bdl = new Bundle(2);
		bdl.putString("VALUE1", value1);
		bdl.putString("VALUE2", value2);
		f.setArguments(bdl);
		return f;
	}

	/**
	 * An empty result shows only newHeaderTextView and leaves the list and its click listener
	 * unset. Both paths hide the overlay.
	 */
	void showReport(ArrayList<RenewalItem> clients) {
		if (clients.size() == 0) {
			newHeaderTextView.setVisibility(View.VISIBLE);
		} else {
			// Copied into the shared list so the positions onItemClick receives index the same
			// list the adapter shows.
			reportClients.clear();
			reportClients.addAll(clients);
			newDataLayout.setVisibility(View.VISIBLE);
			listView.setAdapter(new RenewalAdapter(getActivity(), reportClients));
			listView.setOnItemClickListener(this);
		}
		progressBar.setVisibility(View.GONE);
		loadingBackground.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.detail_renewal, container, false);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		loadingBackground = (ImageView) view.findViewById(R.id.loadingback);
		newDataLayout = (LinearLayout) view.findViewById(R.id.new_data);
		listView = (ListView) view.findViewById(R.id.vlist);
		newHeaderTextView = (TextView) view.findViewById(R.id.new_header_ll);
		// Made before the request starts, so showReport always has a list to fill.
		reportClients = new ArrayList<RenewalItem>();
		if (new NetworkChecker(getActivity()).isConnected()) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("EMP_ID", SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs").getString("@@bc", ""));
			params.put("Mode", mode);
			params.put("TYPE", type);
			// Brought to the front so the progress bar draws above the loading background.
			progressBar.bringToFront();
			progressBar.setVisibility(View.VISIBLE);
			loadingBackground.setVisibility(View.VISIBLE);
			// Asynchronous; ReportCallback gets this fragment to report back to.
			PolicyTrackerApiB.getPolicyTrackerApiB().fetchRenewals(params, new ReportCallback(this));
		} else {
			// With no connection no request is sent and the overlay is never shown.
			UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
		}
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs the bundle from newInstance; without it getArguments is null and this throws.
		mode = getArguments().getString("VALUE1");
		type = getArguments().getString("VALUE2");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ClientDetailDialogFragment.newInstance(position).show(getFragmentManager(), "dialog");
	}

	public static class ClientDetailDialogFragment extends androidx.fragment.app.DialogFragment {

		/**
		 * pos must lie within reportClients. Name and mobile are copied into the arguments as
		 * text; String.valueOf turns a null value into "null".
		 */
		public static ClientDetailDialogFragment newInstance(int pos) {
			ClientDetailDialogFragment frag = new ClientDetailDialogFragment();
			Bundle args = new Bundle();
			args.putInt("position", pos);
			RenewalItem client = reportClients.get(pos);
			args.putString("clientName", String.valueOf(client.getClientName()));
			args.putString("mobileNumber", String.valueOf(client.getMobileNumber()));
			frag.setArguments(args);
			return frag;
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(getActivity());
			Bundle args = getArguments();
			// The OK button's listener dismisses this same builder.
			dialog.withTitle("Lapse GT 180 Days").withTitleColor("#FFFFFF").withDividerColor("#11000000")
					.withMessage("Client Name : " + args.getString("clientName") + "\n\nMobile Number : " + args.getString("mobileNumber"))
					.withMessageColor("#FFFFFFFF").withDialogColor("#FF4f75df")
					.withIcon(getResources().getDrawable(R.drawable.ic_logo)).isCancelableOnTouchOutside(false)
					.withDuration(700).withEffect(Effectstype.Flipv).withButton1Text("OK")
					.setButton1Click(new ClientDetailDismissListener(this, dialog));
			dialog.show();
			return dialog;
		}
	}
}
