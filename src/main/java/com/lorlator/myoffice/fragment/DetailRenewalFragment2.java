/*
 * Shows a list of renewal items fetched for the stored employee id and the two values passed at
 * creation, and opens a dialog with a row's client name and mobile number when the row is tapped.
 * newInstance puts the two values in the arguments, onCreate reads them into mode and type, and
 * onCreateView binds the views and, if a connection is reported, calls loadData. loadData shows
 * the progress overlay and sends EMP_ID, Mode and TYPE to fetchRenewals with a
 * ClientDetailCallback holding this fragment. populateList copies the returned items into the
 * static sharedClients list and binds them through showList, and the nested dialog fragment reads
 * that same list by row position.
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

public class DetailRenewalFragment2 extends androidx.fragment.app.Fragment implements AdapterView.OnItemClickListener {

	ProgressBar progressBar;
	private NetworkChecker networkChecker;
	private Boolean isConnected = false;
	private ListView listView;
	String mode,type;
	
	TextView newHeaderTextView;
	
	LinearLayout newDataLayout;
	ImageView loadingBackground;
	/**
	 * Static so the nested dialog fragment can read rows by position; onCreateView replaces it
	 * with a new empty list each time it runs, and populateList refills it.
	 */
	static ArrayList<RenewalItem> sharedClients;
	private SecurePreferences prefs;
	private String empId;
	/**
	 * onCreate reads the arguments back under the same keys: VALUE1 becomes mode and VALUE2
	 * becomes type.
	 */
	public static final DetailRenewalFragment2 newInstance(String value1,String value2)
	{
		DetailRenewalFragment2 f = new DetailRenewalFragment2();
	    Bundle bdl = new Bundle(1);
	    bdl.putString("VALUE1", value1);
	    bdl.putString("VALUE2", value2);
	    f.setArguments(bdl);
	    return f;
	}

	/**
	 * Makes the data layout visible and attaches a new adapter over the given list; this fragment
	 * is set as the row click listener, so a tap reaches onItemClick.
	 */
	private  void showList(ArrayList<RenewalItem> clients){
		newDataLayout.setVisibility(View.VISIBLE);
		RenewalAdapter adapter = new RenewalAdapter(getActivity(), clients);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	/**
	 * sharedClients is emptied first, so an empty result shows the header text and hides the rows
	 * of an earlier result. The progress bar and background are hidden in both cases.
	 */
	void populateList(ArrayList<RenewalItem> clts){
		sharedClients.clear();
		if(clts.size() == 0 ){
			newHeaderTextView.setVisibility(View.VISIBLE);
			newDataLayout.setVisibility(View.GONE);
		}
		else{
			// Each item is copied field by field into a new RenewalItem instead of being added
			// directly, so sharedClients holds its own objects rather than the ones in clts.
			for(RenewalItem item : clts){
				RenewalItem cat = new RenewalItem();
				cat.setId(item.getId());
				cat.setClientName(item.getClientName());
				cat.setPolicyNumber(item.getPolicyNumber());
				cat.setMobileNumber(item.getMobileNumber());
				cat.setDueDate(item.getDueDate());
				cat.setStatus(item.getStatus());
				cat.setAmount(item.getAmount());
				cat.setEmpId(item.getEmpId());
				
				sharedClients.add(cat);
			}
		}
		
		

		// Without rows no adapter is set.
		if(sharedClients.size()>0){
			showList(sharedClients);
		}
	
	progressBar.setVisibility(View.GONE);
	loadingBackground.setVisibility(View.GONE);
	
	}
	
	/**
	 * Needs empId, mode and type to be set, which onCreate and onCreateView do before this is
	 * called; the progress bar is brought to the front so it is drawn above the loading background
	 * shown with it.
	 */
	private void loadData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("EMP_ID", empId);
		params.put("Mode", mode);
		params.put("TYPE", type);
		progressBar.bringToFront();
		progressBar.setVisibility(View.VISIBLE);
		loadingBackground.setVisibility(View.VISIBLE);
		PolicyTrackerApiB.getPolicyTrackerApiB().fetchRenewals(params, new ClientDetailCallback(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		        View view = inflater.inflate(R.layout.detail_renewal, container, false);
		        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
				loadingBackground = (ImageView)view.findViewById(R.id.loadingback);
				
				newDataLayout = (LinearLayout)view.findViewById(R.id.new_data);
				 listView = (ListView)view.findViewById(R.id.vlist);
				 networkChecker = new NetworkChecker(getActivity().getApplicationContext());
					isConnected = networkChecker.isConnected();
					sharedClients = new ArrayList<RenewalItem>();
				
				 newHeaderTextView = (TextView)view.findViewById(R.id.new_header_ll);
				
				
				networkChecker = new NetworkChecker(getActivity());
				isConnected = networkChecker.isConnected();
				
				// The employee id is read from secure preferences under the key shown, with an
				// empty string as the default when nothing is stored.
				prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
				empId = prefs.getString("@@bc", "");
				
				// Without a connection no request is sent and the list stays empty; only the
				// dialog is shown.
				if(isConnected)
					loadData();
				else
					UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
				
		        return view;
		    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on the fragment being made through newInstance, which sets the arguments these
		// keys are read from.
		mode = getArguments().getString("VALUE1");
		type = getArguments().getString("VALUE2");
	}
	
	void showClientDialog(int pos) {
	    // Create and show the dialog.
		ClientInfoDialogFragment.newInstance(pos,R.string.alert_dialog_two_buttons_title)
	               .show(getFragmentManager(), "dialog");
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position is passed on unchanged and becomes the index into sharedClients for
		// the dialog's message.
		showClientDialog(position);
		
	}
	
	public static class ClientInfoDialogFragment extends androidx.fragment.app.DialogFragment {
		
		/**
		 * The position and the row's message travel in the arguments; the message is read back when
		 * the dialog is built.
		 */
		public static ClientInfoDialogFragment newInstance(int pos, int title) {
			ClientInfoDialogFragment frag = new ClientInfoDialogFragment();

			Bundle args = new Bundle();
			args.putInt("position", pos);
			// pos must be a valid index into sharedClients at this moment; the text is fixed here,
			// so later changes to the list do not alter this dialog's message.
			args.putString("message", "Client Name : "+sharedClients.get(pos).getClientName()+"\n\nMobile Number : "+sharedClients.get(pos).getMobileNumber());
			frag.setArguments(args);

			return frag;
		}
		
		
		@Override
	    public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The dialog is built and shown inside this method and then returned; the OK button's
			// listener receives both this fragment and the dialog.
			final NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(getActivity());
			Effectstype animation = Effectstype.Flipv;
			// The message was built from sharedClients when the dialog was created.

			dialog.withTitle("Lapse LT 180 Days");
			dialog.withTitleColor("#FFFFFF");
			dialog.withDividerColor("#11000000");
			dialog.withMessage(getArguments().getString("message"));
			dialog.withMessageColor("#FFFFFFFF");
			dialog.withDialogColor("#FF4f75df");
			dialog.withIcon(getResources().getDrawable(R.drawable.ic_logo));
			dialog.isCancelableOnTouchOutside(false);
			dialog.withDuration(700);
			dialog.withEffect(animation);
			dialog.withButton1Text("OK");
			dialog.setButton1Click(new DismissClickListener(this,dialog));
			dialog.show();
			
	        return dialog;
	    }
	}

}
