// Host stand-in (stubs/): plays the device for the README's start command. It starts the stand-in
// server, launches AuthenticationActivity under Robolectric, lets the splash's delay pass, logs in
// through the login screen's own fields and button, and saves a screenshot of each screen to
// target/ with its texts printed. It does the host's part and no more: the app does the rest.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.AuthenticationActivity;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * Robolectric supplies the Android framework in the JVM, and native graphics mode makes View.draw
 * produce real pixels, so the saved PNGs show the screens' actual rendering.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        // A device has an ANDROID_ID; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");

        // setup() takes the activity through create, start and resume, so its views are laid out
        // before show() measures and draws them.
        Activity splash = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        show(splash, "1-splash");
        // Runs the main-looper tasks that fall due within the next three seconds, which lets the
        // splash's delayed step run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        // Under Robolectric, startActivity only records the intent, so each following screen must
        // be built here from that intent.
        Activity login = launch(next(splash));
        ((EditText) login.findViewById(R.id.username)).setText(System.getProperty("employee", "E1008"));
        ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("password", "so@123"));
        show(login, "2-login");
        // The login button's own click handler runs, just as it would for a tap, and the next
        // screen comes from whatever that handler starts.
        login.findViewById(R.id.login).performClick();

        show(launch(next(login)), "3-home");
    }

    /**
     * Polls until the activity has recorded a started intent. Each round sleeps 20 ms of real
     * time, for work on other threads, and then runs the main-looper tasks that are due. After
     * 1001 rounds, waited is 20020, which is past 20000, so the loop throws.
     * getNextStartedActivity removes the intent it returns.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        for (int waited = 0; shadowOf(activity).peekNextStartedActivity() == null; waited += 20) {
            if (waited > 20000) {
                throw new IllegalStateException(activity.getLocalClassName() + " opened no screen");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component. A non-Activity class fails in asSubclass
        // with ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // The size is the root view's laid-out size, so a view that was never laid out has zero
        // width or height, and createBitmap then throws.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // FileOutputStream does not create directories, so target/ must already exist. PNG is
        // lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getLocalClassName() + "), target/" + name + ".png:" + texts);
    }

    /**
     * Walks the tree depth-first in child order, skipping hidden or gone views with their
     * children. Any non-empty TextView, including EditText and Button, adds its text and is not
     * descended into.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
