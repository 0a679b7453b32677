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
import c.c.a.a.b_2;
import c.c.a.a.e;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.RenewalAdapter;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists renewals for one title and mode. Tapping a row opens a dialog with that row's client name
 * and mobile number.
 */
public class RenewalDetailFragment extends b.i.a.h implements
        AdapterView.OnItemClickListener {


    private ListView listView;
    private NetworkChecker connectionDetector;
    private Boolean isConnected = false;
    private SecurePreferences prefs;
    private String title,mode, employeeId;
    private LinearLayout dataContainer;
    /**
     * This is static so the nested static dialog can read the same rows by position. It is
     * replaced with an empty list each time c runs.
     */
    static ArrayList<RenewalItem> renewalList;
    TextView headerView;

     ProgressBar progressBar;
     ImageView loadingBack;

    /**
     * TITLE and VALUE are read back in c as title and mode, and both go into the request map.
     */
    public static final RenewalDetailFragment newInstance(String value,
                                                          String title) {
        RenewalDetailFragment f = new RenewalDetailFragment();
        Bundle bdl = new Bundle(1);
        bdl.putString("TITLE", title);
        bdl.putString("VALUE", value);
        f.m(bdl);
        return f;
    }

    /**
     * The container is made visible before binding. After this, row taps go to this fragment's
     * onItemClick.
     */
    private void showList(ArrayList<RenewalItem> renewalList) {
        dataContainer.setVisibility(View.VISIBLE);
        RenewalAdapter adapter = new RenewalAdapter(d(), renewalList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }
    /**
     * Sends EMP_ID, Mode and TYPE. The employee id is an empty string when the preference is
     * absent. The spinner and backdrop are shown here, and nothing in this method hides them
     * again.
     */
    private void fetchRenewals() {
        Map<String, String> data = new HashMap<>();
        data.put("EMP_ID", employeeId);
        data.put("Mode", mode);
        data.put("TYPE", title);
        // Brings the spinner in front so the loading backdrop does not cover it.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);
        PolicyTrackerApiB.getPolicyTrackerApiB().a(data, new LeadListCallback2(this) );


    }




    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.detail_renewal, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBack = (ImageView) view.findViewById(R.id.loadingback);
        dataContainer = (LinearLayout) view.findViewById(R.id.new_data);
        listView = (ListView) view.findViewById(R.id.vlist);

        headerView = (TextView) view.findViewById(R.id.new_header_ll);
        connectionDetector = new NetworkChecker(
                d());
        connectionDetector = new NetworkChecker(
                d().getApplicationContext());
        // This result decides whether the request goes out or the no-connection dialog is shown.
        isConnected = connectionDetector.isConnected();
        if (isConnected) {
            fetchRenewals();
        } else {
            UiUtils.showDialogNoTouchCancel(d(), "No Internet Connection", "You don't have internet connection.",
                    false);

        }

        return view;
    }

    /**
     * Resets the shared list and loads the request fields. fetchRenewals reads employeeId, title
     * and mode, so these must be set before it runs.
     */
    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        renewalList = new ArrayList<>();
        prefs = SecurePreferences.getInstance(d(), "tutorialsFACE_Prefs");
        employeeId = prefs.getString("@@bc", "");
        title = i().getString("TITLE");
        mode = i().getString("VALUE");
    }

    /**
     * The position is the clicked row index. The dialog uses it to look up renewalList.
     */
    void showDialog(int position) {
        RenewalInfoDialogFragment humanDialogFragment = RenewalInfoDialogFragment
                .newInstance(position, R.string.alert_dialog_two_buttons_title);
        humanDialogFragment.a(p(), "dialog");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        showDialog(position);
    }


    /**
     * Reads the outer class's static renewalList, so it needs no reference to an outer instance.
     */
    public static class RenewalInfoDialogFragment extends b.i.a.d_2 {

        public static RenewalInfoDialogFragment newInstance(int pos, int title) {
            RenewalInfoDialogFragment frag = new RenewalInfoDialogFragment();
            Bundle args = new Bundle();
            args.putInt("position", pos);
            frag.m(args);
            return frag;
        }

        @Override
        public Dialog n(Bundle savedInstanceState) {

            e dialog2 = e.a(d());
            b_2 animation = b_2.Flipv;
            // The position comes from the arguments set in newInstance. It must be a valid index
            // into renewalList, or get throws.
            int pos = i().getInt("position");
            dialog2.d((CharSequence) "Renewals in GP");
            dialog2.d("#FFFFFF");
            dialog2.b("#11000000");
            // Two blank lines separate the client name from the mobile number.
            dialog2.c((CharSequence) ("Client Name : " + renewalList.get(pos).c() + "\n\nMobile Number : " + renewalList.get(pos).e()));
            dialog2.c("#FFFFFFFF");
            dialog2.a("#FF4f75df");
            dialog2.a(v().getDrawable(R.drawable.ic_logo));
            dialog2.a(false);
            dialog2.a(700);
            dialog2.a(animation);
            dialog2.a((CharSequence) "OK");
            dialog2.a(new DismissClickListener3(this, dialog2));
            dialog2.show();
            return dialog2;


        }

    }

}
