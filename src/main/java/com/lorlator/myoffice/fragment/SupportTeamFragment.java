/*
 * Shows the employee's support-team contacts. onCreateView reads the employee id from
 * SecurePreferences and then runs initViews. initViews binds the header, five groups of name,
 * mobile and email TextViews, the sorry text and the loading views, and immediately calls
 * fetchTeam. The request's SupportTeamCallback later writes straight into those package-private
 * fields. The fragment is also its own back-button listener, popping the back stack on click.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.api.client.MobileEmployeeServiceProviderD;
import app.model.EmpMobGroup;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * View.OnClickListener is implemented only for the back button, which is registered in
 * onCreateView.
 */
public class SupportTeamFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    ProgressBar progressBar;
    ImageView loadingBack;
    ArrayList<EmpMobGroup> members;
    LinearLayout backButton;
    private SecurePreferences prefs;
    private String empId;

    /**
     * Each TextView below is filled by SupportTeamCallback from the matching getter; for example,
     * hrMobile takes getHrPartnerMobile and opsEmail takes getOpsManagerEmail.
     */
    TextView headerView;
    TextView trainingName;
    TextView trainingMobile;
    TextView trainingEmail;
    TextView hrName;
    TextView hrMobile;
    TextView hrEmail;
    TextView opsName;
    TextView opsMobile;
    TextView opsEmail;
    TextView bcgName;
    TextView bcgMobile;
    TextView bcgEmail;
    TextView agencyName;
    TextView agencyMobile;
    TextView agencyEmail;
    TextView sorryView;
    ScrollView scrollView;


    private void initViews(View view) {

        backButton = (LinearLayout) view.findViewById(R.id.back_btn);
        scrollView = (ScrollView) view.findViewById(R.id.rl_view);
        sorryView = (TextView) view.findViewById(R.id.sorry_textView);
        headerView = (TextView) view.findViewById(R.id.textView1);
        trainingName = (TextView) view.findViewById(R.id.traning_mng_name);
        trainingMobile = (TextView) view.findViewById(R.id.traning_mng_mobile);
        trainingEmail = (TextView) view.findViewById(R.id.traning_mng_email);
        hrName = (TextView) view.findViewById(R.id.hr_partner_name);
        hrMobile = (TextView) view.findViewById(R.id.hr_partner_mobile);
        hrEmail = (TextView) view.findViewById(R.id.hr_partner_email);
        opsName = (TextView) view.findViewById(R.id.ops_mng_name);
        opsMobile = (TextView) view.findViewById(R.id.ops_mng_mobile);
        opsEmail = (TextView) view.findViewById(R.id.ops_mng_email);
        bcgName = (TextView) view.findViewById(R.id.bcg_mng_name);
        bcgMobile = (TextView) view.findViewById(R.id.bcg_mng_mobile);
        bcgEmail = (TextView) view.findViewById(R.id.bcg_mng_email);
        agencyName = (TextView) view.findViewById(R.id.agency_mng_name);
        agencyMobile = (TextView) view.findViewById(R.id.agency_mng_mobile);
        agencyEmail = (TextView) view.findViewById(R.id.agency_mng_email);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBack = (ImageView) view.findViewById(R.id.loadingback);
        // fetchTeam runs only after every view is bound, including progressBar and loadingBack
        // just above, because it shows those two and the callback may write to any of them.
        fetchTeam();
    }

    private void fetchTeam() {
        Map<String, String> map = new HashMap<>();
        // empId is read in onCreateView before initViews; a missing key gives an empty Emp_Id,
        // which is still sent.
        map.put("Emp_Id", empId);
        map.put("Type", "SupportTeam");

        // The spinner is raised above the scroll view while loading, and SupportTeamCallback hides
        // it on every path except a non-200 success.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);
        MobileEmployeeServiceProviderD.getService().fetchEmpMobGroup(map, new SupportTeamCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_support_team, container, false);
        // Preferences must be read before initViews, because initViews calls fetchTeam, which
        // sends empId.
        prefs = SecurePreferences.getInstance(getActivity(), "tutorialsFACE_Prefs");
        empId = prefs.getString("@@bc", "");
        members = new ArrayList<>();
        initViews(rootView);
        // The listener is attached after initViews, so backButton is already bound.
        backButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View arg0) {
        getFragmentManager().popBackStack();
    }
}
