/*
 * Lists upcoming renewals for the signed-in employee. newInstance packs mode and type into the
 * arguments, and onCreate reads them back and creates the network checker. onCreateView inflates
 * the layout, resets the static renewals list, reads the employee id and, when online, calls
 * loadRenewals. loadRenewals shows the loading overlay and sends an EMP_ID/Mode/TYPE request whose
 * result goes to a DetailListCallback. showRenewals attaches the adapter, and tapping a row opens
 * RenewalDialog with that row's client name and mobile number.
 */
package com.lorlator.myoffice.fragment;

import android.app.AlertDialog;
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

public class RenewalFragment extends androidx.fragment.app.Fragment implements AdapterView.OnItemClickListener {


    View rootView;
    ProgressBar progressBar;
    ImageView loadingBack;
    LinearLayout newDataLayout;
    /**
     * Static list of the loaded rows. It is reset to an
     * empty list each time the view is inflated.
     */
    static ArrayList<RenewalItem> renewals;
    private SecurePreferences prefs;
    private String empId;
    private ListView listView;
    TextView headerText;
    private NetworkChecker network;
    private Boolean connected = false;
    private String mode,type;

    /**
     * Mode and type travel under "VALUE1" and "VALUE2" and are read back from the same keys in
     * onCreate(Bundle).
     */
    public static final RenewalFragment newInstance(String mode, String type) {
        RenewalFragment f = new RenewalFragment();
        Bundle bdl = new Bundle(1);
        bdl.putString("VALUE1", mode);
        bdl.putString("VALUE2", type);
        f.setArguments(bdl);
        return f;
    }

    /**
     * The new-data section is only made visible, never hidden, here. An empty list still gets an
     * adapter and the click listener.
     */
    void showRenewals(ArrayList<RenewalItem> renewals) {
        if(renewals.size()>0){
            newDataLayout.setVisibility(View.VISIBLE);
        }
        RenewalAdapter adapter = new RenewalAdapter(getActivity(), renewals);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * The three values go out under the keys "EMP_ID", "Mode" and "TYPE". empId must be read
     * before this runs, which onCreateView does.
     */
    private void loadRenewals() {
        Map<String, String> map = new HashMap<>();
        map.put("EMP_ID", empId);
        map.put("Mode", mode);
        map.put("TYPE", type);
        // Raising the spinner keeps it drawn above the list and the loading background.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);
        PolicyTrackerApiB.getPolicyTrackerApiB().fetchRenewals(map, new DetailListCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.detail_renewal, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        loadingBack = rootView.findViewById(R.id.loadingback);
        newDataLayout = rootView.findViewById(R.id.new_data);
        listView = rootView.findViewById(R.id.vlist);
        headerText = rootView.findViewById(R.id.new_header_ll);
        renewals = new ArrayList<>();
        // network is assigned in onCreate(Bundle), so that has to have run before this line.
        connected = network.isConnected();
        // The employee id is read whatever the connectivity result, but it is used only when
        // loadRenewals runs.
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        empId = prefs.getString("@@bc", "");
        if (connected) {
            loadRenewals();
        } else {
            UiUtils.showDialogNoTouchCancel(getActivity(), "No Internet Connection", "You don't have internet connection.", false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which uses network immediately.
        network = new NetworkChecker(getActivity());
        setHasOptionsMenu(true);
        // Expects the arguments set by newInstance.
        mode=getArguments().getString("VALUE1");
        type=getArguments().getString("VALUE2");

    }

    /*
     * Upcoming renewal dialog view
     */
    void showRenewalDialog(int pos) {
        // The row's client name and mobile number go into the same argument bundle that
        // onCreateDialog reads them from.
        RenewalDialog newFragment = RenewalDialog.newInstance(pos, R.string.alert_dialog_two_buttons_title);
        newFragment.getArguments().putString("clientName", String.valueOf(renewals.get(pos).getClientName()));
        newFragment.getArguments().putString("mobileNumber", String.valueOf(renewals.get(pos).getMobileNumber()));
        newFragment.show(getActivity().getSupportFragmentManager(), "dialog");
    }


    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long id) {
        showRenewalDialog(pos);
    }



    /*
     * RenewalDialog pops up for each row with pos
     */
    public static class RenewalDialog extends androidx.fragment.app.DialogFragment {

        /**
         * Only the position is stored in the arguments; the title parameter is not written to
         * them.
         */
        public static RenewalDialog newInstance(int pos, int title) {
            RenewalDialog frag = new RenewalDialog();
            Bundle args = new Bundle();
            args.putInt("position", pos);
            frag.setArguments(args);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(getActivity());
            Effectstype dialogAnimation = Effectstype.Flipv;
            int pos = getArguments().getInt("position");
            // -1 gives a plain AlertDialog. Any other value shows the row details stored in the
            // arguments.
            switch (pos) {
                case -1:
                    return new AlertDialog.Builder(getActivity())
                            .setTitle("Upcoming Renewals")
                            .setMessage("Refresh")

                            .create();
                default:
                    // For a row, the dialog shows the client name and mobile number on a coloured
                    // background with the app logo. It ignores outside touches and flips in over
                    // 700 ms. Its single OK button uses RenewalDialogDismissListener, built from
                    // this fragment and the dialog.
                    dialog.withTitle("Upcoming Renewals");

                    dialog.withTitleColor("#FFFFFF");
                    dialog.withDividerColor("#11000000");
                    String bothLinks = "Client Name : " + getArguments().getString("clientName") + "\n\nMobile Number : " + getArguments().getString("mobileNumber");
                    dialog.withMessage(bothLinks);
                    dialog.withMessageColor("#FFFFFFFF");
                    dialog.withDialogColor("#FF4f75df");

                    dialog.withIcon(getResources().getDrawable(R.drawable.ic_logo));
                    dialog.isCancelableOnTouchOutside(false);
                    dialog.withDuration(700);
                    dialog.withEffect(dialogAnimation);
                    dialog.withButton1Text("OK");
                    dialog.setButton1Click(new RenewalDialogDismissListener(this, dialog));
                    // The dialog is shown here and also returned to the DialogFragment machinery.
                    dialog.show();
                    return dialog;
            }
        }
    }
}
