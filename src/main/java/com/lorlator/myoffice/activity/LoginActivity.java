/*
 * Collects a user id and password, checks the network and that both fields are filled, and stores
 * them with version "2.0" in preferences. It then posts them to fetchEmpMobOne with a
 * LoginCallback. loginUser sends the stored id and password to fetchRoleBusinessCode instead.
 * checkPlayServicesAndLogin checks Google Play Services before starting TokenRegistrationTask,
 * which posts the user id and stored FCM token as a form body over HTTPS. Preferences carry data
 * between steps: onClick writes the keys that startLogin and loginUser read back. tokenSent limits
 * token registration to one attempt per activity instance.
 */
package com.lorlator.myoffice.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.api.client.SalesLoginApi;
import app.api.client.SalesLoginServiceProvider;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.NetworkChecker;
import com.lorlator.myoffice.util.SecurePreferences;
import com.lorlator.myoffice.util.UiUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * The activity for login
 */
public class LoginActivity extends Activity implements View.OnClickListener{
    EditText usernameField;
    EditText passwordField;
    ProgressBar progressBar;
    ImageView loadingBack;
    private TextView loginButton;
    private TextView clearButton;
    SecurePreferences prefs;
    /**
     * Set from the username field on each login click. TokenRegistrationTask encodes it, so the
     * task needs a login click to have happened first.
     */
    private String userId;
    private String password;
    private TextView versionText;
    private NetworkChecker networkHelper;
    /**
     * Starts false and is never reset, so it lasts only as long as this activity instance.
     */
    private boolean tokenSent;
    private Boolean connected = false;

    /**
     * This method is used to login the user using the web api
     */
    private void startLogin() {
        // The overlay stays up after this returns; in the shown code, only the clear button hides
        // it.
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);


        try {
            String empId = prefs.getString("@@bc", "");
            String pwd  = prefs.getString("#cbe", "");
            String version = prefs.getString("#efg", "");
            Map<String, String> data = new HashMap<>();
            data.put("Id", empId);
            data.put("Password", pwd);
            data.put("Version", version);
            // empId is also passed into LoginCallback along with the activity.
            SalesLoginServiceProvider.getService().fetchEmpMobOne(data, new LoginCallback(this,empId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks for Google Play Services. If they aren't available,
     * the user is prompted to update them
     */

    private boolean checkPlayServices() {
        int status;

        com.google.android.gms.common.GoogleApiAvailability apiAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        status = apiAvailability.isGooglePlayServicesAvailable(this);
        // A status of 0 is ConnectionResult.SUCCESS; any other value is an error code.
        if (status != 0) {
            if (apiAvailability.isUserResolvableError(status)) {
                apiAvailability.getErrorDialog(LoginActivity.this, status, 9000).show();
            } else {
                Log.i("LoginActivity", "This device is not supported.");
                // When the error cannot be resolved, the activity finishes, but false is still
                // returned. The caller then also shows its update toast.
                finish();
            }
            return false;

        }
        return true;
    }

    /**
     * Clears the stored preferences.
     */
    final void clearPrefs() {
        prefs.clear2();
    }
    /**
     * Logs the user in through the login API with the stored credentials.
     */
    final void loginUser() {

        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
        loadingBack.setVisibility(View.VISIBLE);


        try {
            String empId = prefs.getString("@@bc", "");
            String pwd  = prefs.getString("#cbe", "");
            Map<String, String> data = new HashMap<>();
            data.put("Id", empId);
            data.put("Password", pwd);
            SalesLoginApi.getSalesLoginApi().fetchRoleBusinessCode(data, new RoleBusinessCodeCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }




    }
    /**
     * Initializes references to view elements.
     */

    private void bindViews() {
        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);
        loginButton = (TextView) findViewById(R.id.login);
        clearButton = (TextView) findViewById(R.id.clear);


        //Listen to button clicks
        loginButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    /**
     * Checks for Play Services and, if they are present,
     * sends the token to the server.
     */

    final void checkPlayServicesAndLogin() {

        try {
            if (checkPlayServices()) {
                sendTokenIfNeeded();
            } else {
                Toast.makeText(this, "Please Update Google Play services", Toast.LENGTH_SHORT).show();
            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private class TokenRegistrationTask extends AsyncTask<Void, Integer, String> {
        /**
         * The token is read once, when the task object is created. A token stored later is not
         * picked up by this instance.
         */
        String token = prefs.getString("RefreshedTokenFCM", "");

        @Override
        protected String doInBackground(Void... params) {
            String url = "https://web.company.example/GCMInsertservice/InsertWeb.asmx/GCMService";

            HttpsURLConnection conn = null;
            try {
                // Both values are URL-encoded as UTF-8 form fields. A null userId or token makes
                // encode throw, and the catch returns "".
                String data = "EmpId=" + URLEncoder.encode(userId, "UTF-8") + "&GCMRegId=" + URLEncoder.encode(token, "UTF-8");
                URL toSend = new URL(url);
                conn = (HttpsURLConnection) toSend.openConnection();
                // 60 * 60 * 24 * 28 = 2,419,200 seconds.
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                conn.addRequestProperty("Cache-Control", "max-stale=" + maxStale);
                conn.setUseCaches(true);
                // The read timeout is 10 s and the connect timeout is 15 s.
                conn.setReadTimeout(10000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                // Getting the output stream opens the connection, so the later connect() call has
                // no further effect.
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.writeBytes(data);

                wr.flush();
                wr.close();
                conn.connect();
                // Reading the response completes the POST. An HTTP error status throws IOException
                // here, which the catch handles.
                InputStream is = conn.getInputStream();

                BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = rd.readLine()) != null) {
                    // Append server response in string
                    buffer.append(line).append('\r');
                }

                rd.close();

                // The response text is read into buffer, but the task returns "" whether or not
                // the request succeeded.
                return "";

            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            } finally {
                // Runs on success and on failure, releasing the connection in both cases.
                if (conn != null) {
                    conn.disconnect();
                }
            }


        }
    }

    /**
     * Sends the token to the server once, then sets the flag.
     */

    private void sendTokenIfNeeded() {
        // Sends only while tokenSent is false, then sets it, so the token is sent at most once.
        if (!tokenSent) {
            // execute runs doInBackground off the UI thread. The flag is set as soon as the task
            // starts, without waiting for a result, so a failed request is not retried by this
            // instance.
            new TokenRegistrationTask().execute();
            tokenSent = true;
        } else {

            Log.e("token already send ", "send");
        }
    }
    @Override
    public void onClick(View clickSrc) {
        switch (clickSrc.getId()) {
            case R.id.login:
                // userId is updated even when the network check below fails.
                userId = usernameField.getText().toString();

                // connected is refreshed on each login click so network changes are seen here.
                connected = networkHelper.isConnected();
                if (connected) {

                    // Check for empty data in the form
                    if (TextUtils.isEmpty(userId)) {
                        // user id is empty
                        usernameField.setError("Please enter the User ID.");
                        // stopping the execution further
                        return;
                    }

                    password = passwordField.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        // password is empty
                        passwordField.setError("Please enter password");
                        // stopping the execution further
                        return;
                    }

                    try {
                        // The values are written and committed before startLogin, because
                        // startLogin reads them back from prefs rather than from the fields.
                        prefs.putString2("@@bc", userId);
                        prefs.putString2("#cbe", password);
                        prefs.putString2("#efg", "2.0");
                        prefs.commit2();

                        startLogin();

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    UiUtils.showDialogNoTouchCancel(LoginActivity.this,getString(R.string.noInternet),"You don't have internet connection.",false);


                }

                break;

            case R.id.clear:
                // Clearing resets both fields and hides the loading overlay that startLogin shows.
                usernameField.setText("");
                passwordField.setText("");
                progressBar.setVisibility(View.GONE);
                loadingBack.setVisibility(View.GONE);
                break;


            default:break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        prefs=SecurePreferences.getInstance(this, "tutorialsFACE_Prefs");

        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        loadingBack=(ImageView)findViewById(R.id.loadingback);

        networkHelper = new NetworkChecker(getApplicationContext());
        // This starting value is replaced on each login click, when onClick checks again.
        connected = networkHelper.isConnected();

        versionText=(TextView)findViewById(R.id.lblVersionNo);
        versionText.setText("Version 2.0");

        bindViews();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
