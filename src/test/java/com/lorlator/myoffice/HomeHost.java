package com.lorlator.myoffice;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorlator.myoffice.activity.HomeActivity;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

    /** The session LoginActivity, LoginCallback and LoginCallback2 store (id and role may be ""). */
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
