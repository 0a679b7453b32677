/*
 * Exercises HomeActivity as the CEO: grid tiles and drawer entries against the screen each one
 * opens, the quick menu, the notification badge and inbox, the store-version upgrade dialog, and
 * log out. Each test starts from ceoHome(), which signs in through HomeHost and opens a fresh home
 * screen, so no activity is shared between tests. confirm() presses a dialog's first button and
 * drains the main looper. upgradeMessage() clears alertDialog before tapping the drawer, so its
 * wait only sees the dialog raised by that tap.
 */
package com.lorlator.myoffice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.TextView;

import app.config.AppConfig;
import app.db.NotificationDb;
import app.model.NotificationItem;

import androidx.fragment.app.DialogFragment;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.firebase.messaging.RemoteMessage;
import com.lorlator.myoffice.HomeHost;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.fcm.PushMessagingService;
import com.lorlator.myoffice.fragment.*;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.StoreService;

/** The home shell, the notification inbox, the upgrade check and log out. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeHost {

    private static HomeActivity ceoHome() {
        signIn("E1001", "ceo@123", "Arun Mehta", "CEO", "CEO", "", "");
        return openHome();
    }

    @Test
    public void drawerEntriesAndGridTilesOpenTheirScreens() {
        HomeActivity home = ceoHome();
        assertEquals("WELCOME Arun Mehta", ((TextView) home.getActionBar().getCustomView().findViewById(R.id.header_title)).getText().toString());
        // Tiles are listed in grid order, and the index is passed to tapTile; the null at index 4
        // marks a tile that opens no fragment, so the array must stay aligned with the grid.
        Class<?>[] tiles = {MyManagerFragment.class, VriddhiFragment.class, PerformanceFragment.class,
                ProductIllustrationFragment.class, null, BusinessTrackerFragment.class,
                RenewalsLandingFragment.class, OfficeTabFragment.class, TrainingLandingPageFragment.class};
        for (int tile = 0; tile < tiles.length; tile++) {
            if (tiles[tile] == null) {
                continue; // the funnel tile only shows its message
            }
            tapTile(home, tile);
            assertEquals(tiles[tile], shown(home).getClass());
            // After each tile, back must return to the grid; the one-second idle lets the
            // back-stack pop settle before the grid view is checked.
            home.onBackPressed();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(shown(home).getView().findViewById(R.id.gridView).isShown());
        }
        // Each row holds three indexes for tapDrawer and the fragment class it should put on
        // screen; {3, 2, 0} and {3, 2, 2} differ only in the last index and open different
        // fragments.
        Object[][] drawer = {
                {1, 0, -1, ManagerListFragment.class}, {1, 1, 0, ReporteeListFragment.class},
                {1, 1, 1, SingleExpandableListFragment.class}, {1, 2, -1, SupportTeamFragment.class},
                {1, 3, -1, ExpandableListFragment.class}, {2, 0, -1, VriddhiPagerFragment.class},
                {3, 0, -1, GoalSheetFragment.class}, {3, 1, -1, TargetAchievementFragment.class},
                {3, 2, 0, GraphOptionsFragment.class}, {3, 2, 2, BcgMainFragment.class},
                {4, 1, -1, ProductInfoLandingFragment.class}, {6, 0, -1, ApplicationTrackerFragment.class},
                {6, 1, -1, ResultsFragment.class}, {7, 0, -1, RenewalsFragment.class},
                {7, 1, -1, LapseTrackerFragment.class}, {8, -1, -1, OfficeTabFragment.class},
                {9, -1, -1, TrainingLandingPageFragment.class}, {0, -1, -1, FragmentController.class}};
        for (Object[] entry : drawer) {
            tapDrawer(home, (int) entry[0], (int) entry[1], (int) entry[2]);
            assertEquals(entry[3], shown(home).getClass());
        }
        // Drawer entry 2,1 starts VriddhiStatusActivity, so it is checked through the started
        // intent and not through the shown fragment.
        tapDrawer(home, 2, 1, -1);
        assertEquals(VriddhiStatusActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quickMenuOffersTheCeoItsReports() {
        HomeActivity home = ceoHome();
        home.findViewById(R.id.quick_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The CEO's quick menu holds five items, and item 4 opens the BCG zone report.
        assertEquals(5, home.quickPopup.getListView().getCount());
        home.quickPopup.performItemClick(4);
        ShadowLooper.idleMainLooper();
        assertEquals(BcgZoneFragment.class, shown(home).getClass());
    }

    private static NiftyDialogBuilder confirm(NiftyDialogBuilder dialog) {
        dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void badgeAndInboxListNotificationsNewestFirstAndDeleteOne() {
        NotificationDb db = new NotificationDb(RuntimeEnvironment.getApplication());
        for (String text : new String[] {"Renewal due", "Target updated"}) {
            NotificationItem item = new NotificationItem();
            item.setNotificationText(text);
            db.insertNotification(item);
        }
        HomeActivity home = ceoHome();
        // Two rows are in the database and the stored count is 2; after the "pushNotification"
        // broadcast the badge is expected to show that count.
        home.getSharedPreferences("NOTIFICATION_COUNT_PREFERENCE", 0).edit().putInt(AppConfig.notificationCountKey, 2).commit();
        home.sendBroadcast(new Intent("pushNotification"));
        ShadowLooper.idleMainLooper();
        assertEquals("2", ((TextView) home.findViewById(R.id.count_view)).getText().toString());
        home.findViewById(R.id.notification_btn).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = home.findViewById(R.id.listView);
        assertEquals(2, list.getCount());
        // Newest first: the second text inserted is row 0.
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("Target updated"));

        // A long press on row 0 raises a delete confirmation as a DialogFragment tagged "dialog";
        // confirming it removes the newest item and leaves only the first insert.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowLooper.idleMainLooper();
        confirm((NiftyDialogBuilder) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog());
        // Looked up again instead of reusing the old reference, so the count comes from the list
        // on screen after the delete.
        list = home.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("Renewal due"));
    }

    @Test
    public void pushedMessageRaisesTheBadgeAndReachesTheInbox() {
        HomeActivity home = ceoHome();
        // The service is created by Robolectric and called directly with message and date data;
        // the badge should then read 1 and the inbox should show the text.
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("x@fcm.googleapis.com").addData("message", "Lead assigned").addData("date", "01-05-2024").build());
        ShadowLooper.idleMainLooper();
        assertEquals("1", ((TextView) home.findViewById(R.id.count_view)).getText().toString());
        home.findViewById(R.id.notification_btn).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = home.findViewById(R.id.listView);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("Lead assigned"));
    }

    private static String upgradeMessage(HomeActivity home) throws InterruptedException {
        home.alertDialog = null;
        tapDrawer(home, 10, -1, -1);
        await(() -> home.alertDialog != null && home.alertDialog.isShowing());
        return ((TextView) home.alertDialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.message)).getText().toString();
    }

    @Test
    public void upgradeCheckComparesTheStoreVersion() throws Exception {
        HomeActivity home = ceoHome();
        // A store version above the app's 2.0 gives the upgrade prompt; the finally puts 2.0 back,
        // so the next check and later tests see an equal version.
        StoreService.publish("com.lorlator.myoffice", "2.1");
        try {
            assertEquals("\nDo you want to upgrade the application ?\n", upgradeMessage(home));
            home.alertDialog.dismiss();
        } finally {
            StoreService.publish("com.lorlator.myoffice", "2.0");
        }
        assertEquals("\nYour Application is updated.\n", upgradeMessage(home));

        home.alertDialog = null;
        CountDownLatch left = new CountDownLatch(1), checked = new CountDownLatch(1);
        // This blocking task on AsyncTask's serial executor holds the version check queued behind
        // it until the activity has been finished.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> { try { left.await(); } catch (InterruptedException e) { } });
        tapDrawer(home, 10, -1, -1);
        home.finish();
        left.countDown();
        // Queued after the check, this countdown fires only once the check's background work has
        // run; idling the looper then delivers its result to a finished activity, which must raise
        // no dialog.
        AsyncTask.SERIAL_EXECUTOR.execute(checked::countDown);
        checked.await();
        ShadowLooper.idleMainLooper();
        assertNull("no dialog on a screen that is left", home.alertDialog);
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        HomeActivity home = ceoHome();
        tapDrawer(home, 11, -1, -1);
        // Log out asks first; confirming through alertDialog starts LoginActivity and leaves the
        // value under "@@bc" empty.
        confirm(home.alertDialog);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs().getString("@@bc", ""));
    }
}
