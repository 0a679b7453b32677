package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.client.MobileEmployeeApi;
import app.model.DirectReportee;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.DirectReporteeAdapter;
import com.lorlator.myoffice.util.ActionSlideExpandableListView;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Direct reportees of the current employee, with a heading, a subtitle and a back button.
 */
public class ReporteeListFragment extends b.i.a.h implements View.OnClickListener {

    ArrayList<DirectReportee> items;
    TextView sorryText;
    ActionSlideExpandableListView expandableListView;
    DirectReporteeAdapter adapter;
    ProgressBar progressBar;
    ImageView loadingBackground;

    private String empId;
    /**
     * Set once in c from NetworkChecker and read when the view is created. Nothing in this class
     * checks it again.
     */
    private Boolean isConnected = false;
    private NetworkChecker networkHelper;
    private SecurePreferences prefs;

    private String subtitle;
    private String heading;
    private TextView subtitleView;
    private LinearLayout backButton;
    private TextView headingView;

    public ReporteeListFragment() {
    }

    private void initViews(View view) {

        expandableListView = (ActionSlideExpandableListView) view.findViewById(R.id.list);
        sorryText = (TextView) view.findViewById(R.id.sorry_textView);
        subtitleView = (TextView) view.findViewById(R.id.textView0);
        backButton = (LinearLayout) view.findViewById(R.id.back_btn);
        headingView = (TextView) view.findViewById(R.id.textView);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        loadingBackground = (ImageView) view.findViewById(R.id.loadingback);

        // setSubtitle and setHeading must be called before the view is created; later calls do not
        // update the text views.
        subtitleView.setText(subtitle);
        headingView.setText(heading);

    }

    private void loadReportees() {

        Map<String, String> params = new HashMap<String, String>();
        // Emp_Id holds the "@@bc" value read in c.
        params.put("Emp_Id", empId);
        params.put("Type", "Reportee");

        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);

        MobileEmployeeApi.getMobileEmployeeApi().getReportees(params, new ReporteeCallback(this));

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_single_expandable_list, container,
                false);

        initViews(view);

        backButton.setOnClickListener(this);

        // When offline, a dialog is shown and no request is sent, so the overlay is never shown.
        if (isConnected) {
            loadReportees();
        } else {
            UiUtils.showDialogNoTouchCancel(this.d(), c(R.string.noInternet), "You don't have internet connection.", false);
        }

        return view;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // Created before the view exists, because the callback clears and refills this same list.
        items = new ArrayList<DirectReportee>();
        networkHelper = new NetworkChecker(d().getApplicationContext());
        isConnected = networkHelper.isConnected();

        prefs = SecurePreferences.getInstance(this.d(), "tutorialsFACE_Prefs");
        empId = prefs.getString("@@bc", "");
    }

    @Override
    public void P() {
        super.P();
    }

    @Override
    public void onClick(View v) {
        p().e();
    }
}
