package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorlator.myoffice.R;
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
 * Signs an employee of stubs/data.json in as the login stores it, and hosts a screen in a plain
 * FragmentActivity with HomeActivity's fragment_container, against the stand-in server.
 */
abstract class HierarchyHost {

    FragmentActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The preferences LoginActivity and LoginCallback store (an empty id: no session). */
    static void signIn(String empId, String area, String channel, String userRole) {
        // A device always has an ANDROID_ID, which keys the app's encrypted preferences.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        SecurePreferences prefs = SecurePreferences.getInstance(RuntimeEnvironment.getApplication(), "tutorialsFACE_Prefs");
        prefs.clear2();
        prefs.putString2("@@bc", empId);
        prefs.putString2("#efg", "2.0");
        prefs.putString2("Area", area);
        prefs.putString2("ChanelType", channel);
        prefs.putString2("user_role", userRole);
    }

    void open(Fragment screen) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commit();
        ShadowLooper.idleMainLooper();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, as Retrofit answers on its own threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits for the screen's progress bar to go once the reply has been shown. */
    void awaitLoaded() throws InterruptedException {
        await(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** The rows the list with this id shows, each as its visible texts joined by "|". */
    static List<String> rows(View root, int listId) {
        ListView list = root.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    static List<String> texts(View view) {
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

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
