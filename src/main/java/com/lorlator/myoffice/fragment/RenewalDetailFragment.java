/*
 * Lists renewals for the title and mode passed to newInstance. onCreate reads those arguments and
 * the employee id from SecurePreferences, and resets the static renewalList. onCreateView inflates
 * the layout and, when the network is up, calls fetchRenewals. fetchRenewals shows the progress
 * views and sends EMP_ID, Mode and TYPE to PolicyTrackerApiB, with a RenewalDetailListCallback
 * holding this fragment. showList shows the container and attaches a RenewalAdapter. Tapping a row
 * opens a RenewalInfoDialogFragment with that row's client name and mobile number, read from
 * renewalList.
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

import app.api.client.PolicyTrackerApiB;
import app.model.RenewalItem;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.RenewalAdapter;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RenewalDetailFragment extends androidx.fragment.app.Fragment implements
        AdapterView.OnItemClickListener {


    private ListView listView;
    private NetworkChecker connectionDetector;
    /**
     * This is set once in onCreateView; it is not checked again later.
     */
    private Boolean isConnected = false;
    private SecurePreferences prefs;
    private String title,mode, employeeId;
    LinearLayout dataContainer;
    /**
     * This is static and holds the rows shown in the list. It is
     * replaced with an empty list each time onCreate runs.
     */
    static ArrayList<RenewalItem> renewalList;
    TextView headerView;

     ProgressBar progressBar;
     ImageView loadingBack;

    /**
     * TITLE and VALUE are read back in onCreate as title and mode, and both go into the request map.
     */
    public static final RenewalDetailFragment newInstance(String value,
                                                          String title) {
        RenewalDetailFragment f = new RenewalDetailFragment();
        // The 1 is only an initial capacity; the bundle grows to hold both entries.
        Bundle bdl = new Bundle(1);
        bdl.putString("TITLE", title);
        bdl.putString("VALUE", value);
        f.setArguments(bdl);
        return f;
    }

    /**
     * The adapter gets the parameter, but showDialog indexes the static renewalList. The two must
     * hold the same rows in the same order, or a tap shows another row's client.
     */
    void showList(ArrayList<RenewalItem> renewalList) {
        dataContainer.setVisibility(View.VISIBLE);
        RenewalAdapter adapter = new RenewalAdapter(getActivity(), renewalList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }
    private void fetchRenewals() {
        // EMP_ID comes from the preferences, Mode from the VALUE argument and TYPE from the TITLE
        // argument.
        Map<String, String> data = new HashMap<>();
        data.put("EMP_ID", employeeId);
        data.put("Mode", mode);
        data.put("TYPE", title);
        // bringToFront keeps the progress bar drawn above the list while the request runs.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);
        // The reply goes to RenewalDetailListCallback, which holds a reference to this fragment.
        PolicyTrackerApiB.getPolicyTrackerApiB().fetchRenewals(data, new RenewalDetailListCallback(this) );


    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.detail_renewal, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBack = (ImageView) view.findViewById(R.id.loadingback);
        dataContainer = (LinearLayout) view.findViewById(R.id.new_data);
        listView = (ListView) view.findViewById(R.id.vlist);

        headerView = (TextView) view.findViewById(R.id.new_header_ll);
        connectionDetector = new NetworkChecker(
                getActivity());
        // This second checker replaces the first one; only the one built on the application
        // context is used.
        connectionDetector = new NetworkChecker(
                getActivity().getApplicationContext());
        isConnected = connectionDetector.isConnected();
        if (isConnected) {
            fetchRenewals();
        } else {
            // When offline no request is sent; only this dialog is shown.
            UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.",
                    false);

        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is static, so resetting it here also empties it for any other instance of this
        // fragment.
        renewalList = new ArrayList<>();
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        // An empty string is used when no employee id is stored.
        employeeId = prefs.getString("@@bc", "");
        // The fragment must be created through newInstance, since getArguments is used here
        // without a null check.
        title = getArguments().getString("TITLE");
        mode = getArguments().getString("VALUE");
    }

    /**
     * The position is the clicked row index. That row's name and number are copied into the dialog's arguments.
     */
    void showDialog(int position) {
        RenewalInfoDialogFragment humanDialogFragment = RenewalInfoDialogFragment
                .newInstance(position, R.string.alert_dialog_two_buttons_title);
        // position must be a valid index into renewalList, so the list must already hold the rows
        // the user sees.
        humanDialogFragment.getArguments().putString("clientName", String.valueOf(renewalList.get(position).getClientName()));
        humanDialogFragment.getArguments().putString("mobileNumber", String.valueOf(renewalList.get(position).getMobileNumber()));
        humanDialogFragment.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        showDialog(position);
    }


    /**
     * Reads the row's name and number from its arguments, so it needs no reference to an outer instance.
     */
    public static class RenewalInfoDialogFragment extends androidx.fragment.app.DialogFragment {

        public static RenewalInfoDialogFragment newInstance(int pos, int title) {
            // Only the position is stored here; showDialog adds the client name and mobile number
            // after this returns.
            RenewalInfoDialogFragment frag = new RenewalInfoDialogFragment();
            Bundle args = new Bundle();
            args.putInt("position", pos);
            frag.setArguments(args);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            NiftyDialogBuilder dialog2 = NiftyDialogBuilder.getInstance(getActivity());
            Effectstype animation = Effectstype.Flipv;
            // The row's name and number are stored in the arguments by showDialog.
            dialog2.withTitle("Renewals in GP");
            dialog2.withTitleColor("#FFFFFF");
            dialog2.withDividerColor("#11000000");
            // A missing key gives null, which appears as the text "null" in the message.
            dialog2.withMessage("Client Name : " + getArguments().getString("clientName") + "\n\nMobile Number : " + getArguments().getString("mobileNumber"));
            dialog2.withMessageColor("#FFFFFFFF");
            dialog2.withDialogColor("#FF4f75df");
            dialog2.withIcon(getResources().getDrawable(R.drawable.ic_logo));
            // Taps outside do not close the dialog, so the OK button is the way out.
            dialog2.isCancelableOnTouchOutside(false);
            dialog2.withDuration(700);
            dialog2.withEffect(animation);
            dialog2.withButton1Text("OK");
            // The click handler gets both this fragment and the builder.
            dialog2.setButton1Click(new RenewalInfoDismissListener(this, dialog2));
            dialog2.show();
            // The builder itself is returned as the dialog, and it has already been shown.
            return dialog2;


        }

    }

}
