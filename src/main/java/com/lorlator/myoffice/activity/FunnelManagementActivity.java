/*
 * Hosts the sales funnel screens as fragments swapped into R.id.container, chosen through four tab
 * TextViews. onCreate reads the user role, the DirectCheck flag and the zone id from preferences.
 * It then requests language data for the zone and, when online, one drop-down request per name in
 * AppConfig.rddlFieldNames. setupViews reads the role and flag to decide which tabs are visible,
 * their weights, and which tab opens first. Each select...Tab method stores a marker in
 * currentTab, and onClick compares against it to ignore taps on the tab already open.
 * onBackPressed pops the deepest visible nested back stack before the activity's own.
 */
package com.lorlator.myoffice.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.api.client.FunnelApi;
import app.api.client.FunnelApiF;
import app.config.AppConfig;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.fragment.LeadLogFragment;
import com.lorlator.myoffice.fragment.MisFragment;
import com.lorlator.myoffice.fragment.TrackAndUpdateLeadFragment;
import com.lorlator.myoffice.fragment.TrackAndUpdateLeadTabsFragment;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles stuff related to sales funnel
 */
public class FunnelManagementActivity extends androidx.fragment.app.FragmentActivity implements View.OnClickListener,LeadLogFragment.OnFragmentInteractionListener {
    ProgressBar progressBar;
    private TextView logLeadTab, updateLeadTab, validateLeadTab, headingView,misTab;
    private LinearLayout backButton;
    /**
     * Set only by the select...Tab methods, to "Id", "Password", "NewTab" or "Version". onClick
     * returns early when the tapped tab's marker matches.
     */
    private String currentTab;
    private android.app.Dialog dialog;
    /**
     * userRole and directCheck default to "" when not stored. "" is not "AM" or "False", so
     * setupViews then shows all four tabs.
     */
    private String userName, userRole,directCheck;
    private SecurePreferences prefs;

    /**
     * Sets {@link View}'s weight property.
     *
     * @param view {@link View}
     * @param w Weight
     */
    private void setViewWeight(View view, float w) {
        // The cast requires LinearLayout.LayoutParams; a view whose params are another type throws
        // ClassCastException. A null view or null params is skipped.
        if (view != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
                params.weight = w;
                // The params are set again so the changed weight causes a new layout pass.
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Loads the drop-down values for a field.
     *  @param column The type.
     */

    private void loadDropDown(String column) {
        // The progress bar is shown here and is not hidden in this method. initTypeLists has
        // checked the network.
        setProgressVisible(true);
        // Type carries the field name. Each request gets its own FunnelDataCallback tied to that
        // name, so responses can be matched to their field.
        Map<String, String> data = new HashMap<>();
        data.put("Type", column);

        Log.e("DropDown", column);

        try {
            FunnelApi.getFunnelApi().fetchDropdownMaster(data, new FunnelDataCallback(this, column));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the basic views and shows the initial tab for the user's role.
     */
    final void setupViews() {
        backButton = (LinearLayout) findViewById(R.id.back_btn);
        logLeadTab = (TextView) findViewById(R.id.log_lead);
        updateLeadTab = (TextView) findViewById(R.id.update_lead);
        validateLeadTab = (TextView) findViewById(R.id.validate_lead);
        misTab=(TextView)findViewById(R.id.mis);
        headingView = (TextView) findViewById(R.id.topHeading);
        logLeadTab.setOnClickListener(this);
        updateLeadTab.setOnClickListener(this);
        validateLeadTab.setOnClickListener(this);
        misTab.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The match ignores case, so "am" also counts. AM users get log at 0.3, update at 0.5 and
        // MIS at 0.2, set below; validate is removed with GONE.
        if(userRole.equalsIgnoreCase("AM")){
            validateLeadTab.setVisibility(View.GONE);
            updateLeadTab.setVisibility(View.VISIBLE);
            logLeadTab.setVisibility(View.VISIBLE);
            setViewWeight(logLeadTab, 0.3f);
            setViewWeight(updateLeadTab, 0.5f);

        } else{

            // Only "False" in any case takes this branch. These users see validate and MIS at 0.5
            // each, and the early return skips the 0.2 MIS weight and showLeadTab, so they open on
            // the new tab.
            if(directCheck.equalsIgnoreCase("False")){
                updateLeadTab.setVisibility(View.GONE);
                logLeadTab.setVisibility(View.GONE);
                validateLeadTab.setVisibility(View.VISIBLE);
                setViewWeight(validateLeadTab, 0.5f);
                setViewWeight(misTab, 0.5f);
                showNewTab();
                return;

            } else{
                validateLeadTab.setVisibility(View.VISIBLE);
                updateLeadTab.setVisibility(View.VISIBLE);
                logLeadTab.setVisibility(View.VISIBLE);
                // With all four visible, the weights add up to 0.2 + 0.3 + 0.3 + 0.2 (MIS) = 1.0.
                setViewWeight(logLeadTab, 0.2f);
                setViewWeight(updateLeadTab, 0.3f);
                setViewWeight(validateLeadTab, 0.3f);

            }
        }


        setViewWeight(misTab, 0.2f);



        // The AM branch and the full four-tab branch both open the lead log tab first.
        showLeadTab();
    }

    /**
     * Fetches the data used for drop downs.
     */
    private void initTypeLists() {
        // Each field name gets a fresh empty list in the shared cache before the network check.
        // The entries therefore exist even when the requests below are never sent.
        for (int i = 0; i < AppConfig.rddlFieldNames.length; i++) {
            AppConfig.moduleCache.put(AppConfig.rddlFieldNames[i], new ArrayList<>());
        }
        // One check for all fields, so an offline start shows one dialog and no progress bar.
        if (!UiUtils.isNetworkAvailable(this)) {
            UiUtils.showOkDialog(this, getString(R.string.network_is_not_connected_please_try_again), getString(R.string.error));
            return;
        }
        // One request per field name is sent, each carrying its own callback.
        for (int i = 0; i < AppConfig.rddlFieldNames.length; i++)
            loadDropDown(AppConfig.rddlFieldNames[i]);


    }

    /**
     * Resets the session of the funnel data.
     */
    private void resetSession() {
        // onClick calls this before opening the log or MIS tab, but not the update or new tab, so
        // only those two start from cleared FunnelApplication lists.
        FunnelApplication.getInstance().resetLists();

    }

    /**
     * Shows the lead log tab.
     */
    private void showLeadTab() {
        selectLeadTab();
        LeadLogFragment logLeadFrag = new LeadLogFragment();
        // replace drops whatever fragment is in the container. No addToBackStack is used, so Back
        // does not return to the previous tab.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.container, logLeadFrag);
        t.commit();
    }

    /**
     * Selects the leadlog tab.
     */
    private void selectLeadTab() {
        currentTab = "Id";
        logLeadTab.setBackgroundResource(R.drawable.selected_tab);
        updateLeadTab.setBackgroundResource(R.drawable.normal_tab);
        validateLeadTab.setBackgroundResource(R.drawable.normal_tab);
        misTab.setBackgroundResource(R.drawable.normal_tab);
        logLeadTab.setSelected(true);
        updateLeadTab.setSelected(false);
        validateLeadTab.setSelected(false);
        misTab.setSelected(false);
        // This is the only select method that makes headingView visible; the other tabs hide it.
        headingView.setText(getString(R.string.customer_information_sheet_so));
        headingView.setVisibility(View.VISIBLE);
    }
    /**
     * Uses the same replace pattern as showLeadTab, with a MisFragment. selectMisTab hides the
     * heading.
     */
    private void showMisTab(){
        selectMisTab();
        MisFragment updateLeadFrag=new MisFragment();
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.container, updateLeadFrag);
        t.commit();
    }
    /**
     * Selects the mis tab.
     */
    private void selectMisTab() {
        currentTab = "Version";
        misTab.setBackgroundResource(R.drawable.selected_tab);
        logLeadTab.setBackgroundResource(R.drawable.normal_tab);
        updateLeadTab.setBackgroundResource(R.drawable.normal_tab);
        validateLeadTab.setBackgroundResource(R.drawable.normal_tab);
        misTab.setSelected(true);
        logLeadTab.setSelected(false);
        updateLeadTab.setSelected(false);
        validateLeadTab.setSelected(false);
        headingView.setVisibility(View.GONE);
    }

    /**
     * Shows the new lead tab.
     */


    private void showNewTab(){
        selectNewTab();
        TrackAndUpdateLeadTabsFragment newTab=new TrackAndUpdateLeadTabsFragment();
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.container, newTab);
        t.commit();
    }
    /**
     * Shows the Update Lead Tab.
     */
    private void showPasswordTab() {
        selectPasswordTab();
        TrackAndUpdateLeadFragment updateLeadFrag = new TrackAndUpdateLeadFragment();
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.container, updateLeadFrag);
        t.commit();
    }
    /**
     * Selects the update lead tab.
     */
    private void selectPasswordTab() {
        currentTab = "Password";
        updateLeadTab.setBackgroundResource(R.drawable.selected_tab);
        validateLeadTab.setBackgroundResource(R.drawable.normal_tab);
        logLeadTab.setBackgroundResource(R.drawable.normal_tab);
        misTab.setBackgroundResource(R.drawable.normal_tab);
        updateLeadTab.setSelected(true);
        validateLeadTab.setSelected(false);
        logLeadTab.setSelected(false);
        misTab.setSelected(false);
        // The text is set but the view is hidden. It stays hidden until selectLeadTab makes
        // headingView visible again.
        headingView.setText(getString(R.string.search_panel));
        headingView.setVisibility(View.GONE);
    }

    /**
     * Selects the new tab.
     */
    private void selectNewTab() {
        currentTab = "NewTab";
        validateLeadTab.setBackgroundResource(R.drawable.selected_tab);
        updateLeadTab.setBackgroundResource(R.drawable.normal_tab);
        logLeadTab.setBackgroundResource(R.drawable.normal_tab);
        misTab.setBackgroundResource(R.drawable.normal_tab);
        validateLeadTab.setSelected(true);
        updateLeadTab.setSelected(false);
        logLeadTab.setSelected(false);
        misTab.setSelected(false);
        headingView.setText(getString(R.string.search_panel));
        headingView.setVisibility(View.GONE);

    }

    /**
     * The value is sent under the Zone key; onCreate passes the stored zoneid, or "" if absent.
     * Exceptions from building the call are printed and swallowed.
     */
    public void loadZones(String role) {
        Map<String, String> data = new HashMap<>();
        data.put("Zone",role);

        Log.d("SRD","role------>>>>"+role);
        try {
            FunnelApiF.getFunnelApiF().fetchFillLanguage(data, new LanguageDataCallback(this,this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows or hides the progress bar.
     *
     * @param visible or not.
     */
    public void setProgressVisible(boolean visible) {
        // On API 12 and above, the bar is made VISIBLE and its alpha animated to 1 or 0 over the
        // platform short animation time. Hiding therefore fades rather than setting GONE here;
        // FunnelVisibilityListener gets the target flag when the animation ends.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.animate().setDuration(shortAnimTime).alpha(visible ? 1 : 0).setListener(new FunnelVisibilityListener(this,visible));
        } else {
            // Below API 12, no animation is available, so visibility switches directly between
            // VISIBLE and GONE.
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onBackPressed() {

        // Back is resolved from the deepest level first: the child back stack of a visible
        // grandchild fragment, then the child back stack of a visible fragment, then the
        // activity's. Only one entry is popped per press.
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        if (fm.getFragments() != null) {
            for (androidx.fragment.app.Fragment f : fm.getFragments()) {
                if (f != null && f.isVisible()) {
                    androidx.fragment.app.FragmentManager cfm = f.getChildFragmentManager();
                    if (cfm.getFragments() != null) {
                        for (androidx.fragment.app.Fragment fragment : cfm.getFragments()) {
                            if (fragment != null && fragment.isVisible()) {
                                androidx.fragment.app.FragmentManager fmm = fragment.getChildFragmentManager();
                                int iii = fmm.getBackStackEntryCount();
                                if (iii > 0) {

                                    fmm.popBackStack();
                                    return;
                                }

                            }
                        }

                        // This is checked after the inner loop, so a non-empty stack in a visible
                        // grandchild wins over this one.
                        int ii = cfm.getBackStackEntryCount();
                        if (ii > 0) {

                            cfm.popBackStack();
                            return;
                        }
                    }
                }
            }
        }

        // Falls back to the framework FragmentManager's back stack, which is separate from the
        // support manager that holds the tab fragments. When it is empty, super handles Back.
        if (getFragmentManager().getBackStackEntryCount() > 0) {

            getFragmentManager().popBackStack();
        } else {

            super.onBackPressed();

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back_btn:

                onBackPressed();

                break;
            case R.id.log_lead:
                // Returning early keeps a second tap on the open tab from rebuilding its fragment.
                // For the log and MIS tabs, it also keeps the session lists from being cleared.
                if (currentTab == "Id")
                    return;
                resetSession();
                showLeadTab();
                break;
            case R.id.update_lead:
                if (currentTab == "Password")
                    return;
                showPasswordTab();
                break;
            case R.id.validate_lead:
                if (currentTab == "NewTab")
                    return;
                showNewTab();
                break;
            case R.id.mis:
                if (currentTab == "Version")
                    return;
                resetSession();
                showMisTab();
                break;
            case R.id.imageView_close:
            case R.id.btnNo:
                // Both the close icon and the No button cancel the dialog held in the dialog
                // field.
                dialog.cancel();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_funnel_management);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The store name matches the one used in LoginActivity and AuthenticationActivity.
        prefs=SecurePreferences.getInstance(this, "tutorialsFACE_Prefs");
        userName = prefs.getString("UserName", "");
        userRole = prefs.getString("user_role", "");
        directCheck = prefs.getString("DirectCheck", "");
        // The language request is sent before initTypeLists and without the network check that
        // initTypeLists makes.
        loadZones(prefs.getString("zoneid", ""));

        initTypeLists();
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }



}
