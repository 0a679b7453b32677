package com.lorlator.myoffice;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorlator.myoffice.activity.HomeActivity;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * Signs an employee of stubs/data.json in as the login stores the session, and opens the home
 * screen against the stand-in server.
 */
public abstract class HomeHost {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The app's encrypted preferences, emptied; a device always has the ANDROID_ID that keys them. */
    public static SecurePreferences prefs() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        return SecurePreferences.getInstance(RuntimeEnvironment.getApplication(), "tutorialsFACE_Prefs");
    }

    /** The session LoginActivity, LoginCallback and RoleBusinessCodeCallback store (id and role may be ""). */
    public static void signIn(String empId, String password, String userName, String area, String channel, String id, String userRole) {
        SecurePreferences prefs = prefs();
        prefs.clear2();
        prefs.putString2("@@bc", empId);
        prefs.putString2("#cbe", password);
        prefs.putString2("#efg", "2.0");
        prefs.putString2("UserName", userName);
        prefs.putString2("Area", area);
        prefs.putString2("ChanelType", channel);
        prefs.putString2("id", id);
        prefs.putString2("user_role", userRole);
    }

    public static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Taps a tile of the home grid. */
    public static void tapTile(HomeActivity home, int tile) {
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, tile, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Taps a drawer entry: a group, then its child row's nested list (its own group, then a sub-option). */
    public static void tapDrawer(HomeActivity home, int group, int child, int subOption) {
        ExpandableListView drawer = home.findViewById(R.id.left_drawer);
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), 0);
        if (child >= 0) {
            ExpandableListView row = (ExpandableListView) drawer.getExpandableListAdapter().getChildView(group, child, false, null, drawer);
            row.performItemClick(null, 0, 0);
            if (subOption >= 0) {
                row.performItemClick(null, 1 + subOption, 0);
            }
        }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Taps the quick button, then the quick menu's entry at this index. */
    public static void tapQuickMenu(HomeActivity home, int index) {
        home.findViewById(R.id.quick_btn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(index);
        ShadowLooper.idleMainLooper();
    }

    public static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Idles the main looper until the condition holds, as replies arrive on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The visible texts under a view, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
