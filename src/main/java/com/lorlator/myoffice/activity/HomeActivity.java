/*
 * Hosts the home screen: a fragment container, a navigation drawer built as an expandable list,
 * and a custom action bar with a notification badge and, for senior areas, a quick-report popup.
 * onCreate applies the theme and layout and adds the home fragment on a fresh start. It then calls
 * setupActionBar, which reads the user name, area and channel type, and only after that builds the
 * drawer data from those values, so the order of these calls matters. openScreen handles the
 * drawer positions that the group click listener does not expand, swapping fragments into the
 * container on the back stack or showing toasts and dialogs. A background task reads the latest
 * version from the store listing and compares it with the installed version name to choose between
 * the upgrade and up-to-date dialogs.
 */
package com.lorlator.myoffice.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.FragmentTransaction;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.DrawerAdapter;
import com.lorlator.myoffice.adapter.DrawerItem;
import com.lorlator.myoffice.adapter.MenuAdapter;
import com.lorlator.myoffice.fcm.NotificationHelper;
import com.lorlator.myoffice.fragment.BankOpenItemFragment;
import com.lorlator.myoffice.fragment.FragmentController;
import com.lorlator.myoffice.fragment.NotificationLogFragment;
import com.lorlator.myoffice.fragment.OfficeTabFragment;
import com.lorlator.myoffice.fragment.TrainingLandingPageFragment;
import com.lorlator.myoffice.util.StickyDialogs;
import com.lorlator.myoffice.util.FunnelApplication;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * The activity is its own child-click and view-click listener: onChildClick consumes child clicks,
 * and onClick serves the notification and quick-report buttons of the custom action bar.
 */
public class HomeActivity extends androidx.fragment.app.FragmentActivity implements ExpandableListView.OnChildClickListener, View.OnClickListener {

    /**
     * Entries of the quick-report popup, rebuilt from the user's area on every opening click.
     */
    String[] quickMenuItems;
    ListPopupWindow quickPopup;
    private NetworkChecker networkChecker;
    /**
     * Connectivity from the most recent NetworkChecker call; fetchLatestVersion tests it without
     * refreshing it, so callers must update it first, as openScreen does.
     */
    Boolean isOnline = false;
    private Toolbar toolbar;
    DrawerLayout drawerLayout;
    ExpandableListView drawerList;
    RelativeLayout fragmentContainer;
    /**
     * Analytics tracker taken from the application object in onCreate.
     */
    private com.google.android.gms.analytics.Tracker appComponent;
    BroadcastReceiver pushReceiver;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    private int notificationCount;
    private TextView headerTitle;
    private TextView countView;
    private ImageView quickButton;
    private RelativeLayout notifyView;
    float lastOffset = 0.0f;
    private androidx.appcompat.app.ActionBarDrawerToggle toggle;
    private List<DrawerItem> drawerItems;
    private DrawerAdapter drawerAdapter;
    /**
     * One list of sub menu items per drawer position, filled by populateDrawerGroups; an empty
     * list marks a position with no sub menu.
     */
    private ArrayList<ArrayList<DrawerItem>> groupItems = new ArrayList<>();
    /**
     * Third drawer level: for each drawer position, one list per sub menu item holding that item's
     * own children; the hierarchy and performance positions are the ones given non-empty entries.
     */
    private ArrayList<ArrayList<ArrayList<DrawerItem>>> childItems = new ArrayList<>();
    SecurePreferences preferenceHelper;
    private String userName;
    /**
     * Read from secure preferences in setupActionBar and compared case-insensitively throughout to
     * decide which screens, drawer items and popup entries the user sees.
     */
    String channelType,area;
    com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder alertDialog;
    /**
     * Click parity counters: a click that brings the counter to 1 opens the notification log or
     * popup, and the next click closes it and resets the counter to zero.
     */
    private int notifyClicks=0;
    private int quickClicks=0;

    /**
     * Opens the selected module
     *
     * @param position of the item in list
     */
    final void openScreen(int position) {
        // Stays null for positions that only show a toast or dialog, so the transaction at the end
        // is skipped for them.
        androidx.fragment.app.Fragment fragment = null;
        // Handles positions 0, 5, 8, 9, 10 and 11, the same positions the drawer's group click
        // listener does not expand; any other value does nothing.
        switch (position) {
            case 0:
                fragment = new FragmentController();
                break;
            case 5:
                // Shows a message only. Banca users in the Sales-Officer, Location-Head,
                // Sub-Region or Region area get no_funnel, and everyone else gets
                // module_only_for_so_lh; for example, channel Agency with area Region gets the
                // second text.
                Toast.makeText(HomeActivity.this,channelType.equalsIgnoreCase("Banca")&&((area.equalsIgnoreCase("Sales-Officer")||area.equalsIgnoreCase("Location-Head"))||area.equalsIgnoreCase("Sub-Region")||area.equalsIgnoreCase("Region"))?R.string.no_funnel:R.string.module_only_for_so_lh,Toast.LENGTH_SHORT).show();
                break;
            case 8:
                // Areas Sales-Officer, Location-Head, Region, Sub-Region and a single space open
                // the bank open item screen, and any other area opens the office tab screen; each
                // branch breaks, so control never falls into case 9.
                if(area.equalsIgnoreCase("Sales-Officer")||area.equalsIgnoreCase("Location-Head")||area.equalsIgnoreCase("Region")||area.equalsIgnoreCase("Sub-Region")||area.equalsIgnoreCase(" ")) {
                    fragment = new BankOpenItemFragment();
                    break;
                }else {
                    fragment = new OfficeTabFragment();
                    break;
                }
            case 9:
                fragment = new TrainingLandingPageFragment();
                break;
            case 10:
                // Connectivity is checked afresh here because fetchLatestVersion tests isOnline
                // again before starting the background check.
                networkChecker = new NetworkChecker(getApplicationContext());
                isOnline = networkChecker.isConnected();
                if (isOnline) {
                    fetchLatestVersion();
                } else {
                    StickyDialogs.showStickyDialog(HomeActivity.this, "You don't have internet connection.");
                }
                break;
            case 11:
                showSignOutDialog();
                break;

        }



        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            // The fragment's toString serves as the back stack name; onBackPressed pops these
            // entries one by one before it leaves the activity.
            transaction.addToBackStack(fragment.toString());
            transaction.commit();
        }
    }

    /**
     * Load notification count value from Shared Preference & display in view
     */
    final void loadNotificationCount() {
        // The count lives in its own private preference file, which the notification button clears
        // entirely when the log is opened.
        preferences = getSharedPreferences("NOTIFICATION_COUNT_PREFERENCE", Context.MODE_PRIVATE);
        notificationCount = preferences.getInt(app.config.AppConfig.notificationCountKey, 0);
        // A zero or missing count leaves the badge's visibility unchanged, so this method only
        // ever makes the badge visible when at least one notification is stored.
        if (notificationCount > 0) {
            notifyView.setVisibility(View.VISIBLE);
            countView.setText(String.valueOf(notificationCount));
        }
    }

    /**
     * Measures the smallest screen dimension in dp and compares it with 720.
     */
    private void checkScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width and height in pixels divided by density give the sides in dp, and the smaller one
        // is kept; for 1080 by 1920 pixels at density 3 that is 360, so the comparison below
        // yields -1.
        double minInch = Math.min(displayMetrics.widthPixels / displayMetrics.density, displayMetrics.heightPixels / displayMetrics.density);
        int sizeComparison = minInch > 720 ? 1 : minInch == 720 ? 0 : -1;
    }

    /**
     * Set up custom options for the Action Bar
     */
    private void setupActionBar() {
        // Uses the framework action bar from getActionBar, so the theme set in onCreate must
        // provide one; the custom layout set here holds the title, badge and buttons looked up
        // below.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setCustomView(R.layout.fragment_actionbar);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.whitecol));
        networkChecker = new NetworkChecker(getApplicationContext());
        isOnline = networkChecker.isConnected();
        headerTitle = (TextView) findViewById(R.id.header_title);
        // Name, area and channel type default to empty strings when absent; every later area and
        // channel check runs against these values, so this method must run before the drawer is
        // populated.
        userName = preferenceHelper.getString("UserName", "");
        area=preferenceHelper.getString("Area", "");
        channelType=preferenceHelper.getString("ChanelType", "");
        headerTitle.setText("WELCOME " + userName);
        // The top-level item list is created here, which is why populateDrawerItems can run only
        // after this method.
        drawerItems = new ArrayList<>();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ExpandableListView) findViewById(R.id.left_drawer);
        fragmentContainer = (RelativeLayout) findViewById(R.id.fragment_container);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        ImageView notifyLogButton = (ImageView) getActionBar()
                .getCustomView().findViewById(R.id.notification_btn);
        countView = (TextView) getActionBar().getCustomView().findViewById(R.id.count_view);
        notifyView= (RelativeLayout) getActionBar().getCustomView().findViewById(R.id.notify_view);
        notifyLogButton.setOnClickListener(this);
        // Only CEO, Zone, Region, Sub-Region and Channel-Head users get the quick-report button,
        // and these are exactly the areas for which onClick builds popup entries.
        if(area.equalsIgnoreCase("CEO")||area.equalsIgnoreCase("Zone")||area.equalsIgnoreCase("Region")||area.equalsIgnoreCase("Sub-Region")||area.equalsIgnoreCase("Channel-Head")) {
            quickButton = (ImageView) getActionBar().getCustomView().findViewById(R.id.quick_btn);
            quickButton.setVisibility(View.VISIBLE);
            quickButton.setOnClickListener(this);
        }
        // Runs last because it writes to countView and notifyView, which are looked up just above.
        loadNotificationCount();

    }

    /**
     * Builds the second drawer level by position: each list added lines up with the drawer item at
     * the same index in populateDrawerItems. Empty lists mark positions with no sub menu, such as
     * Home at 0, Funnel Management at 5 and the four positions from My Open Items to Log Out.
     */
    private void populateDrawerGroups() {
        ArrayList<DrawerItem> groupItem = new ArrayList<>();
        groupItems.add(groupItem);
        groupItem = new ArrayList<>();
        groupItem.add(new DrawerItem("My Managers", R.drawable.ic_action_user));
        groupItem.add(new DrawerItem("My Reportees", R.drawable.ic_action_user));
        groupItem.add(new DrawerItem("My Support Team", R.drawable.ic_action_user));
        groupItem.add(new DrawerItem("My StakeHolders", R.drawable.ic_action_user));
        groupItems.add(groupItem);
        groupItem = new ArrayList<>();
        groupItem.add(new DrawerItem("Eligibility Criteria", R.drawable.ic_action_user));
        groupItem.add(new DrawerItem("Vriddhi Status", R.drawable.ic_action_user));
        groupItems.add(groupItem);
        groupItem=new ArrayList<>();
        groupItem.add(new DrawerItem(getString(R.string.my_goal_sheet_title), R.drawable.ic_action_user));
        groupItem.add(new DrawerItem(getString(R.string.my_targetv_vs_actual_title), R.drawable.ic_action_user));
        // Business Reports becomes the third performance entry only for senior areas; for other
        // areas the group has two entries.
        if(area.equalsIgnoreCase("CEO")||area.equalsIgnoreCase("Zone")||area.equalsIgnoreCase("Region")||area.equalsIgnoreCase("Sub-Region")||area.equalsIgnoreCase("Channel-Head")){
            groupItem.add(new DrawerItem("Business Reports", R.drawable.ic_action_user));
        }
        groupItems.add(groupItem);
        groupItem = new ArrayList<>();
        groupItem.add(new DrawerItem("Sales Illustration", R.drawable.ic_action_user));
        groupItem.add(new DrawerItem("Product Illustration", R.drawable.ic_action_user));
        groupItems.add(groupItem);
        groupItem = new ArrayList<>();
        groupItems.add(groupItem);
        groupItem = new ArrayList<>();
        groupItem.add(new DrawerItem("Policy Tracker", R.drawable.ic_action_user));
        groupItem.add(new DrawerItem("Service Request Tracking", R.drawable.ic_action_user));
        groupItems.add(groupItem);
        groupItem = new ArrayList<>();
        groupItem.add(new DrawerItem("Renewal Tracker", R.drawable.ic_action_user));
        groupItem.add(new DrawerItem("Lapse Tracker", R.drawable.ic_action_user));
        groupItems.add(groupItem);

        // Empty list for a group without sub menu
        groupItem = new ArrayList<>();
        groupItems.add(groupItem);
        // Empty list for a group without sub menu
        groupItem = new ArrayList<>();
        groupItems.add(groupItem);
        // Empty list for a group without sub menu
        groupItem = new ArrayList<>();
        groupItems.add(groupItem);
        // Empty list for a group without sub menu
        groupItem = new ArrayList<>();
        groupItems.add(groupItem);

    }

    /**
     * Builds the third drawer level, indexed first by drawer position and then by the sub menu
     * item within that group; each inner list holds the children of one sub menu item.
     */
    private void populateDrawerChildren() {
        ArrayList<ArrayList<DrawerItem>> childItem = new ArrayList<>();
        childItems.add(childItem);
        childItem = new ArrayList<>();
        DrawerItem subItem;
        // Hierarchy position: the second item, My Reportees, gets Direct and Skip Reportee, and
        // the other three items get empty lists.
        childItem.add(new ArrayList<DrawerItem>());
        ArrayList<DrawerItem> arrItem = new ArrayList<>();
        subItem = new DrawerItem("Direct Reportee", R.drawable.ic_action_user);
        arrItem.add(subItem);
        subItem = new DrawerItem("Skip Reportee", R.drawable.ic_action_user);
        arrItem.add(subItem);
        childItem.add(arrItem);
        childItem.add(new ArrayList<DrawerItem>());
        childItem.add(new ArrayList<DrawerItem>());
        childItems.add(childItem);
        childItem = new ArrayList<>();
        childItem.add(new ArrayList<DrawerItem>());
        childItem.add(new ArrayList<DrawerItem>());
        childItems.add(childItem);
        // Performance position: three child lists, the third one belonging to the Business Reports
        // item when that item exists.
        childItem = new ArrayList<>();
        childItem.add(new ArrayList<DrawerItem>());
        childItem.add(new ArrayList<DrawerItem>());
        arrItem=new ArrayList<>();
        // Children appear only for channel type banca or ceo: Individual and Credit Life for both,
        // plus BCG for area CEO or Zone. Channel banca with area Region therefore gets two
        // entries, and channel agency gets an empty list.
        if (channelType.equalsIgnoreCase("banca")||channelType.equalsIgnoreCase("ceo")){
            arrItem.add(new DrawerItem("Individual", R.drawable.ic_action_user));
            arrItem.add(new DrawerItem("Credit Life", R.drawable.ic_action_user));
            if(area.equalsIgnoreCase("CEO")||area.equalsIgnoreCase("Zone"))
                arrItem.add(new DrawerItem("BCG", R.drawable.ic_action_user));
        }
        childItem.add(arrItem);
        childItems.add(childItem);
        childItem = new ArrayList<>();
        childItem.add(new ArrayList<DrawerItem>());
        childItem.add(new ArrayList<DrawerItem>());
        childItems.add(childItem);
        // Funnel Management has no sub menu, so its position gets a list with no per-item entries.
        childItem = new ArrayList<>();
        childItems.add(childItem);
        childItem = new ArrayList<>();
        childItem.add(new ArrayList<DrawerItem>());
        childItem.add(new ArrayList<DrawerItem>());
        childItems.add(childItem);
        childItem = new ArrayList<>();
        childItem.add(new ArrayList<DrawerItem>());
        childItem.add(new ArrayList<DrawerItem>());
        childItems.add(childItem);
        // Empty child lists for the groups without sub menu
        childItem = new ArrayList<>();
        childItems.add(childItem);
        childItem = new ArrayList<>();
        childItems.add(childItem);
        childItem = new ArrayList<>();
        childItems.add(childItem);
    }

    /**
     * Top-level drawer entries; their indexes are the positions used by openScreen, the group
     * click listener and the two populate methods, so inserting or reordering an entry shifts the
     * meaning of all of them.
     */
    private void populateDrawerItems() {
        drawerItems.add(new DrawerItem("Home", R.drawable.icn_home));
        drawerItems.add(new DrawerItem("My Hierarchy", R.drawable.icn_hierarchy));
        drawerItems.add(new DrawerItem("Vriddhi", R.drawable.icn_stakeholder));
        drawerItems.add(new DrawerItem("My Performance", R.drawable.icn_performance));
        drawerItems.add(new DrawerItem("Product & Illustration", R.drawable.icn_product));
        drawerItems.add(new DrawerItem("Funnel Management", R.drawable.icn_sales_management));
        drawerItems.add(new DrawerItem("My Business Tracker", R.drawable.icn_businesstracker));
        drawerItems.add(new DrawerItem("My Renewals", R.drawable.icn_renewals));
        drawerItems.add(new DrawerItem("My Open Items", R.drawable.icn_open_items));
        drawerItems.add(new DrawerItem("My Training", R.drawable.icn_hr));
        drawerItems.add(new DrawerItem("Upgrade", R.drawable.icn_upgradeicon));
        drawerItems.add(new DrawerItem("Log Out", R.drawable.icn_logout));

    }
    /**
     * Sign-out confirmation dialog whose OK and Cancel actions are separate listener objects that
     * receive this activity; the builder is stored in alertDialog so onDestroy can dismiss it.
     */
    public void showSignOutDialog() {
        alertDialog= com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder.getInstance(this);
        com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype animation= com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype.Fliph;
        alertDialog
                .withTitle("Sign Out")
                .withTitleColor("#FFFFFF")
                .withDividerColor("#11000000")
                .withMessage("\nAre you sure want to Sign Out ?\n")
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#FFE74C3C")
                .withIcon(this.getResources().getDrawable(R.drawable.ic_logo))
                .isCancelableOnTouchOutside(false)
                .withDuration(700)
                .withEffect(animation)
                .withButton1Text("OK")
                .withButton2Text("Cancel")
                .setButton1Click(new LogoutClickListener(this))
                .setButton2Click(new PopupCancelClickListener(this))
                .show();
    }

    /**
     * Shown by the version check when the store version is not higher than the installed one, with
     * a single OK button.
     */
    public void showUpdatedDialog() {
        alertDialog= com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder.getInstance(this);
        com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype animation= com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype.Fliph;
        alertDialog
                .withTitle("Upgrade")
                .withTitleColor("#FFFFFF")
                .withDividerColor("#11000000")
                .withMessage("\nYour Application is updated.\n")
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#FFE74C3C")
                .withIcon(this.getResources().getDrawable(R.drawable.ic_logo))
                .isCancelableOnTouchOutside(false)
                .withDuration(700)
                .withEffect(animation)
                .withButton1Text("OK")
                .setButton1Click(new PopupCloseClickListener(this))
                .show();
    }

    /**
     * Shown by the version check when the store version is higher; YES and NO go to their own
     * listeners.
     */
    public void showUpgradeDialog() {
        alertDialog= com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder.getInstance(this);
        com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype animation= com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype.Fliph;
        alertDialog
                .withTitle("Upgrade")
                .withTitleColor("#FFFFFF")
                .withDividerColor("#11000000")
                .withMessage("\nDo you want to upgrade the application ?\n")
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#FFE74C3C")
                .withIcon(this.getResources().getDrawable(R.drawable.ic_logo))
                .isCancelableOnTouchOutside(false)
                .withDuration(700)
                .withEffect(animation)
                .withButton1Text("YES")
                .withButton2Text("NO")
                .setButton1Click(new UpgradeConfirmListener(this))
                .setButton2Click(new UpgradeCancelListener(this))
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is displayed.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the context registration made at the end of onCreate; the local broadcast
        // registrations have already been removed in onPause.
        unregisterReceiver(pushReceiver);
        // Closes whichever of the three dialogs was created last if it is still on screen.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The drawer toggle gets the first chance to handle the item; apart from that, only the
        // notifications item is reported as handled.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return item.getItemId() == R.id.action_notifications;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering the receiver from the local broadcast manager removes both filters added
        // in onResume.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        toggle.syncState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same receiver is registered twice, once per action, so while the activity is resumed
        // it receives broadcasts for either action.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver,
                new IntentFilter("pushNotification"));

        NotificationHelper.cancelAll2(getApplicationContext());
    }


    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Every child click is consumed here without further action.
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notification_btn:
                // Press 1 opens the log, press 2 pops it and resets the counter to 0, and press 3
                // opens it again.
                notifyClicks++;
                if(notifyClicks==1) {
                    notifyView.setVisibility(View.GONE);
                    preferences = getSharedPreferences("NOTIFICATION_COUNT_PREFERENCE", Context.MODE_PRIVATE);
                    preferencesEditor = preferences.edit();
                    // clear removes every key in the count file, so loadNotificationCount reads 0
                    // afterwards and leaves the badge hidden.
                    preferencesEditor.clear();
                    preferencesEditor.apply();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    androidx.fragment.app.Fragment fragment = new NotificationLogFragment();
                    transaction.setCustomAnimations(R.anim.enter,R.anim.exit,R.anim.pop_enter,R.anim.pop_exit);
                    transaction.replace(R.id.fragment_container, fragment);
                    transaction.addToBackStack(fragment.toString());
                    transaction.commit();
                }else{
                    notifyClicks=0;
                    // popBackStack removes the top entry, which is the log only as long as nothing
                    // else was pushed above it.
                    getSupportFragmentManager().popBackStack();
                }
                break;

            case R.id.quick_btn:
                quickClicks++;
                // Follows the same open-then-close scheme as the notification button, here for the
                // popup.
                if(quickClicks==1) {
                    // The button only gets this listener for the five areas handled below, so one
                    // branch matches whenever this case runs.
                    if(area.equalsIgnoreCase("CEO")){
                        quickMenuItems=new String[]{"Table View (Individual For Banca)","Table View (Individual For Agency)","Bank Branches (Top Performer)","Collection","Summary (BCG)"};
                    }else if(area.equalsIgnoreCase("Zone")||area.equalsIgnoreCase("Region")){
                        quickMenuItems =new String[]{"Table View (Individual For Banca)","Bank Branches (Top Performer)","Collection","Summary (BCG)"};
                    }else if(area.equalsIgnoreCase("Sub-Region")){
                        quickMenuItems =new String[]{"Table View (Individual For Banca)","Bank Branches (Top Performer)","Collection"};
                    }else if (area.equalsIgnoreCase("Channel-Head")){
                        quickMenuItems =new String[]{"Table View (Individual)","Collection"};
                    }
                    quickPopup = new ListPopupWindow(this);
                    quickPopup.setAdapter(new MenuAdapter(this,quickMenuItems));
                    quickPopup.setAnchorView(quickButton);
                    quickPopup.setWidth(ListPopupWindow.MATCH_PARENT);
                    quickPopup.setAnimationStyle(R.style.animationName);
                    // A negative horizontal offset moves the popup 500 pixels toward the start
                    // side relative to its anchor.
                    quickPopup.setHorizontalOffset(-500);
                    quickPopup.setOnItemClickListener(new MenuItemClickListener(this));
                    quickPopup.show();
                }else {
                    quickClicks=0;
                    quickPopup.setAnimationStyle(R.style.animationName);
                    quickPopup.dismiss();
                }
                break;

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toggle.onConfigurationChanged(newConfig);
    }

    public void fetchLatestVersion() {

        // isOnline is not refreshed here; it holds whatever the last NetworkChecker call returned.
        if (isOnline) {
            new VersionCheckTask().execute();
        } else {
            StickyDialogs.showStickyDialog(HomeActivity.this, this.getString(R.string.noInternet) + "You don't have internet connection.");
        }

    }

    @Override
    public void onBackPressed() {
        // An open popup is closed first, and the same press then still pops a fragment or leaves
        // the activity.
        if(quickPopup!=null && quickPopup.isShowing()){
            quickPopup.dismiss();
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout and the action
        // bar use it.
        setTheme(R.style.MobTheme);
        setContentView(R.layout.fragment_home);
        // the home grid shows when the activity opens
        if (savedInstanceState == null) {
            // Runs only on a fresh start; after recreation the fragment manager restores its own
            // fragments, and adding one here as well would stack a second home fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new FragmentController()).commit();
        }

        // Must be set before setupActionBar, which reads the user name, area and channel type from
        // it.
        preferenceHelper = SecurePreferences.getInstance(this, "tutorialsFACE_Prefs");
        appComponent = ((FunnelApplication)getApplication()).getTracker();
        pushReceiver = new PushNotificationReceiver(this);

        setupActionBar();

        // Runs after setupActionBar because the drawer lists depend on area, channel type and the
        // drawerItems list created there; an IndexOutOfBoundsException while building is logged
        // and can leave the drawer without an adapter.
        try {
            checkScreenSize();
            populateDrawerItems();
            populateDrawerGroups();
            populateDrawerChildren();
            drawerAdapter = new DrawerAdapter(this, drawerLayout, drawerItems, groupItems, childItems);
            drawerList.setAdapter(drawerAdapter);
            drawerList.setOnGroupClickListener(new DrawerGroupClickListener());
            drawerList.setOnGroupExpandListener(new GroupExpandListener(this));

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Created after the drawer views exist; onPostCreate, onConfigurationChanged and
        // onOptionsItemSelected all depend on it.
        toggle = new HomeDrawerListener(this, this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        // Set the drawer toggle as the DrawerListener
        drawerLayout.addDrawerListener(toggle);
        IntentFilter iff= new IntentFilter("pushNotification");
        // Context registration for pushNotification that lasts until onDestroy, on top of the
        // local broadcast registrations made while resumed.
        registerReceiver(pushReceiver, iff);

    }

    /**
     * Decides per drawer position whether a tap expands a sub menu or schedules the screen for
     * that position.
     */
    class DrawerGroupClickListener implements ExpandableListView.OnGroupClickListener {
        final HomeActivity homeActivity = HomeActivity.this;

        private DrawerGroupClickListener() {
        }

        @Override
        public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {

            // Groups with a sub menu expand normally; the others open their screen after a short delay
            if ((groupPosition == 1 || groupPosition==3 || groupPosition == 4 ||groupPosition==6 || groupPosition == 7 || groupPosition == 2)) {
                if(groupPosition != -1) {
                    drawerList.collapseGroup(-1);
                }
                // Returning false lets the list expand or collapse the group itself; positions 0,
                // 5 and 8 to 11 skip this branch.
                return false;
            }

            // The 300 ms delay goes through a runnable built from this listener and the position;
            // returning true stops the list from expanding these groups.
            drawerLayout.postDelayed(new GroupExpandRunnable(this, groupPosition), 300);

            return true;
        }
    }

    /**
     * Runs the store page lookup off the main thread and hands the result back on it; an empty
     * string means the lookup failed.
     */
    class VersionCheckTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            String newVersion = "";
            try {
                // Fetches the app's public store listing with a 10 second timeout, a desktop
                // browser user agent and a referrer.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=com.lorlator.myoffice&hl=en")
                        .timeout(10000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();

                // Finds the divs whose own text contains Current Version and takes the text of the
                // elements that follow them, expected to be the version number; with no match the
                // text is empty.
                Elements element = document.select("div:containsOwn(Current Version)");
                Elements dummy = element.next();
                String newv = dummy.text();
                Log.d("YourTag", "vesrggr " + newv);
                newVersion = newv;
            } catch (Exception e) {
                // Any network or parsing failure is logged and leaves the result as an empty
                // string.
                Log.d("new Exception", "" + e);
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String s) {
            // An activity left or destroyed while the check ran has no window for the dialog.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            latestVersion = s;
            Log.e("new Version", latestVersion);
            try {
                PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                currentVersion = pinfo.versionName;
                // Both versions are parsed as floats, so an empty or multi-part value such as
                // 1.2.3 throws NumberFormatException and no dialog is shown; 1.10 parses as 1.1,
                // which counts as lower than 1.9.
                Float newVer = Float.valueOf(latestVersion.toString());
                Float OldVer = Float.valueOf(currentVersion.toString());
                Log.e("new vrs ", "new version " + newVer + "Old version " + OldVer);
                // Store 2.5 against installed 2.4 opens the upgrade dialog; equal values such as
                // 2.4 and 2.4 show the up-to-date dialog.
                if (newVer > OldVer) {
                    showUpgradeDialog();
                } else {
                    showUpdatedDialog();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Last store version read by VersionCheckTask, assigned only in onPostExecute.
     */
    String latestVersion;
    /**
     * Installed version name, read from the package manager when a check finishes.
     */
    String currentVersion = "";

}
