package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Hosts a screen in a plain FragmentActivity with HomeActivity's fragment_container, signed in as an
 * employee of stubs/data.json, against the stand-in server.
 */
abstract class CollectHost {

    FragmentActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    void open(String empId, String area, String channel, Fragment screen) {
        // A device always has an ANDROID_ID, which keys the app's encrypted preferences.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        SecurePreferences prefs = SecurePreferences.getInstance(RuntimeEnvironment.getApplication(), "tutorialsFACE_Prefs");
        prefs.putString2("@@bc", empId);
        prefs.putString2("Area", area);
        prefs.putString2("ChanelType", channel);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commit();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, as replies arrive on other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the screen out, so that lists and pagers make their rows. */
    View laidOut() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    /** The texts of each row of the list with this id, below the given view, joined by "|". */
    static List<String> rows(View parent, int listId) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = parent.getId() == listId ? (ViewGroup) parent : parent.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join("|", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** Every view with this id below root, in layout order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
