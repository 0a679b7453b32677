/*
 * Shows a table of area metrics for one areaType and reportType. onCreate restores the two strings
 * from saved state when the no-argument constructor was used, allocates the seven lists and reads
 * the employee id and area from SecurePreferences. onCreateView then inflates the layout and calls
 * bindViews, which picks the module name and headings and calls loadData. loadData shows the
 * loading overlay and sends the request with an AreaDataCallback, which fills the lists and calls
 * showRows to bind one of them.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.client.JasonTestServiceProvider;
import app.model.AreaMetric;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.BcgZoneTableAdapter;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BcgAreaTypeFragment extends androidx.fragment.app.Fragment {

    /**
     * Names the list that is shown: West, South, North, East, Central, Zone or Summery, compared
     * ignoring case.
     */
    String areaType;
    /**
     * Filled only by AreaDataCallback and allocated afresh in onCreate; package-private so the
     * callback can reach them.
     */
    ArrayList<AreaMetric> summaryList;
    ArrayList<AreaMetric> zoneList;
    ArrayList<AreaMetric> westList;
    ArrayList<AreaMetric> southList;
    ArrayList<AreaMetric> northList;
    ArrayList<AreaMetric> eastList;
    ArrayList<AreaMetric> centralList;
    private SecurePreferences preferences;
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    ImageView loadingBackground;
    private TextView regionText;
    private TextView dueMonthText;
    private String employeeId;
    private String moduleType;
    private String area;
    TextView refreshedDateText;
    String reportType;


    public BcgAreaTypeFragment() {
    }

    /**
     * Values passed here win over saved state, since onCreate restores each one only while it is
     * still null.
     */
    public BcgAreaTypeFragment(String areaType, String reportType) {
        this.areaType = areaType;
        this.reportType = reportType;
    }

    /**
     * A new adapter and layout manager are set on every call, so the table shows exactly the given
     * list with the current reportType.
     */
    void showRows(ArrayList<AreaMetric> list) {
        BcgZoneTableAdapter adapter = new BcgZoneTableAdapter(this.getActivity(), list, reportType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.setAdapter(adapter);

    }


    /**
     * Needs area, which is read in onCreate(Bundle), because it is compared here.
     */
    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.list);
        progressBar = view.findViewById(R.id.progressBar);
        loadingBackground = view.findViewById(R.id.loadingback);
        refreshedDateText = view.findViewById(R.id.refreshed_date);
        regionText = view.findViewById(R.id.text_region);
        dueMonthText = view.findViewById(R.id.text_due_month);

        // Maps reportType and the stored area to the module name sent with the request; for
        // example, BCG-CATEGORY with area CEO gives CEO-BCG-CATEGORY and relabels the region
        // column Category. reportType must be non-null here.
        if (reportType.equalsIgnoreCase("BCG-ZONE")) {
            if (area.equalsIgnoreCase("CEO")) {
                moduleType = "CEO-BCG-ACHV";
            } else {
                moduleType = "BCG-ACHV";
            }
        } else if (reportType.equalsIgnoreCase("BCG-CATEGORY")) {
            if (area.equalsIgnoreCase("CEO")) {
                moduleType = "CEO-BCG-CATEGORY";
            } else {
                moduleType = "BCG-CATEGORY";
            }
            regionText.setText("Category");
        } else if (reportType.equalsIgnoreCase("BCG-BRANCH-CLASSIFICATION")) {
            if (area.equalsIgnoreCase("CEO")) {
                moduleType = "CEO-BCG-BR-CLASS";
            } else {
                moduleType = "BCG-BR-CLASS";
            }
            regionText.setText("Branch\nClassification");
        } else if (reportType.equalsIgnoreCase("BCG-SUMMERY")) {
            if (area.equalsIgnoreCase("CEO")) {
                moduleType = "CEO-BCG-SUMMERY";
            } else {
                moduleType = "BCG-SUMMERY";
            }
            regionText.setText("Zone");
            dueMonthText.setText("Category");
        }

        // The request is sent only after all views are bound, since the callback writes to
        // progressBar, refreshedDateText and the list.
        loadData();
    }


    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("EmpID", employeeId);
        params.put("Type", area);
        params.put("Module", moduleType);
        // bringToFront keeps the spinner above the dimmed background while the request runs.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBackground.setVisibility(View.VISIBLE);
        JasonTestServiceProvider.getService().mobileLoginAlt(params, new AreaDataCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bcg_area_type,
                container, false);
        bindViews(view);


        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && areaType == null) {
            areaType = savedInstanceState.getString("areaType");
        }
        if (savedInstanceState != null && reportType == null) {
            reportType = savedInstanceState.getString("reportType");
        }
        // Lists are created before onCreateView, so they exist whenever the callback runs.
        summaryList = new ArrayList<>();
        zoneList = new ArrayList<>();
        westList = new ArrayList<>();
        southList = new ArrayList<>();
        northList = new ArrayList<>();
        eastList = new ArrayList<>();
        centralList = new ArrayList<>();
        // employeeId and area become the EmpID and Type request parameters in loadData.
        preferences = SecurePreferences.getInstance(this.getActivity(), "tutorialsFACE_Prefs");
        employeeId = preferences.getString("@@bc", "");
        area = preferences.getString("Area", "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("areaType", areaType);
        outState.putString("reportType", reportType);
    }
}
