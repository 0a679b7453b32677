/*
 * Shows the splash layout, opens the "tutorialsFACE_Prefs" store and, 3000 ms after onCreate,
 * posts an AuthenticationCheckTask built with this activity to a Handler. login() reads the values
 * stored under "@@bc", "#cbe" and "#efg" and sends them as Id, Password and Version in one map to
 * fetchEmpMobOne with an AuthenticationCallback. If no network is available, it shows a dialog
 * instead. The handler field is shared with onBackPressed, which cancels the pending task. prefs
 * is only set in onCreate, so login and clearPrefs need onCreate to have run.
 */
package com.lorlator.myoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.client.SalesLoginServiceProvider;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Splash screen. Schedules the authentication check to run
 * after three seconds.
 */
public class AuthenticationActivity extends Activity {


    TextView versionText;
    ProgressBar progressBar;
    ImageView loadingBack;
    Handler handler;
    SecurePreferences prefs;

    Boolean connected = false;
    private NetworkChecker networkHelper;

    /**
     * Begin counting to three before performing authentication.
     */
    private void scheduleSplash() {
        // A new Handler is made on each call; onBackPressed can only cancel tasks posted to the
        // latest one.
        handler = new Handler();
        handler.postDelayed(new AuthenticationCheckTask(this),3000);
    }

    /**
     * Clears the stored preferences.
     */
    final void clearPrefs() {
        prefs.clear2();
    }

    /**
     * This method is used to login the user using the api
     */
    final void login() {


        // bringToFront draws the bar above the loadingBack image, which is shown next. Nothing in
        // this method hides either of them again.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);


        try {

            // A missing key yields an empty string, so the request can still go out with empty
            // fields.
            String empId=prefs.getString("@@bc", "");
            String pwd=prefs.getString("#cbe", "");
            String version="";

                version=prefs.getString("#efg", "");


            if (UiUtils.isNetworkAvailable(this)) {
                Map<String, String> data = new HashMap<>();
                data.put("Id", empId);
                data.put("Password", pwd);
                data.put("Version", version);
                SalesLoginServiceProvider.getService().fetchEmpMobOne(data, new AuthenticationCallback(this));

            } else {
                UiUtils.showOkDialog(this, "Network is not connected. Please try again", "Error");
            }


        }catch (NullPointerException e){

        }



    }

    @Override
    public void onBackPressed() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed check, so it cannot fire after finish().
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        prefs=SecurePreferences.getInstance(this, "tutorialsFACE_Prefs");

        versionText = (TextView) findViewById(R.id.version_text);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        loadingBack=(ImageView)findViewById(R.id.loadingback);
        networkHelper = new NetworkChecker(getApplicationContext());
        connected = networkHelper.isConnected();

            versionText.setText("Version 2.0");

        scheduleSplash();
    }

}
