/*
 * Covers app start: the AuthenticationActivity splash and the LoginActivity form. After its delay
 * the splash sends a signed-out user to login, sends a signed-in user home, or drops a session the
 * server refuses. The login tests cover field checks, the role lookup, the CEO path that skips it,
 * and a form first opened offline. Session values live in SecurePreferences reached through
 * prefs(), and most tests clear them with clear2() first. next() waits until an activity has
 * started another, because the switch comes only after background work.
 */
package com.lorlator.myoffice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlator.myoffice.HomeHost;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.SecurePreferences;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The splash and session resume, and the login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends HomeHost {

    private static Intent next(Activity activity) throws InterruptedException {
        // peek leaves the intent queued, so the get below returns that same intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AuthenticationActivity splash() {
        AuthenticationActivity splash = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        assertEquals("Version 2.0", ((TextView) splash.findViewById(R.id.version_text)).getText().toString());
        // The version label is set by setup; advancing the main looper by three seconds runs the
        // splash's delayed step.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void splashOpensLoginWithoutSessionAndHomeWithOne() throws Exception {
        prefs().clear2();
        assertEquals(LoginActivity.class.getName(), next(splash()).getComponent().getClassName());

        signIn("E1008", "so@123", "Priya Sharma", "Sales-Officer", "Banca", "108", "AM");
        assertEquals(HomeActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void splashDropsASessionTheServerRefuses() throws Exception {
        // The stored password no longer matches, so the splash empties the stored session and
        // starts nothing.
        signIn("E1008", "changed", "Priya Sharma", "Sales-Officer", "Banca", "108", "AM");
        AuthenticationActivity splash = splash();
        await(() -> prefs().getString("@@bc", "").isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static LoginActivity typeAndLogin(String id, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(id);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The click only starts the login; callers read the outcome through next() or the
        // preferences.
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void bancaSalesOfficerLogsInWithRoleAndLandsHome() throws Exception {
        prefs().clear2();
        Intent home = next(typeAndLogin("E1008", "so@123"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SecurePreferences prefs = prefs();
        // For this Banca sales officer, id 108 and role AM are stored, and Area holds
        // Sales-Officer.
        assertEquals("108", prefs.getString("id", ""));
        assertEquals("AM", prefs.getString("user_role", ""));
        assertEquals("Sales-Officer", prefs.getString("Area", ""));
        assertTrue(texts(openHome().getWindow().getDecorView()).contains("WELCOME Priya Sharma"));
    }

    @Test
    public void loginOpenedOfflineGoesThroughOnceTheNetworkIsBack() throws Exception {
        prefs().clear2();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities wifi = connectivity.getNetworkCapabilities(network);
        // Empty capabilities make the network look down while LoginActivity is created; the saved
        // wifi capabilities are put back before the click, and the login is expected to go
        // through.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(connectivity).setNetworkCapabilities(network, wifi);
        ((EditText) login.findViewById(R.id.username)).setText("E1008");
        ((EditText) login.findViewById(R.id.password)).setText("so@123");
        login.findViewById(R.id.login).performClick();
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void ceoLogsInWithoutTheRoleCall() throws Exception {
        prefs().clear2();
        assertEquals(HomeActivity.class.getName(), next(typeAndLogin("E1001", "ceo@123")).getComponent().getClassName());
        // The CEO login skips the role call, so no id is stored.
        assertEquals("", prefs().getString("id", ""));
        assertTrue(texts(openHome().getWindow().getDecorView()).contains("WELCOME Arun Mehta"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        prefs().clear2();
        LoginActivity empty = typeAndLogin("", "");
        // Empty fields are refused on the User ID field itself, and no session is stored.
        assertEquals("Please enter the User ID.", ((EditText) empty.findViewById(R.id.username)).getError().toString());
        assertEquals("", prefs().getString("@@bc", ""));

        LoginActivity wrong = typeAndLogin("E1008", "wrong");
        // A wrong password leaves the session empty, and no activity is started.
        await(() -> prefs().getString("@@bc", "").isEmpty());
        assertNull(shadowOf(wrong).getNextStartedActivity());
    }
}
