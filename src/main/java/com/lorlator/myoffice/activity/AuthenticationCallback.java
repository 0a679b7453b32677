/*
 * Handles the server's reply to the authentication check made from AuthenticationActivity and
 * routes the user from there. success reads the first EmpMobRow's status, user name, area and
 * channel type. A valid-login status sends the user to HomeActivity or back to LoginActivity. The
 * known rejection statuses mark the app offline, show a sticky dialog and wipe stored preferences.
 * failure always wipes preferences and returns to LoginActivity, and both paths end by hiding the
 * progress bar and loading backdrop.
 */
package com.lorlator.myoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.config.AppState;
import app.model.EmpMobRow;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.StickyDialogs;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AuthenticationCallback implements Callback<ArrayList<EmpMobRow>> {
    final AuthenticationActivity activity;

    AuthenticationCallback(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override


    public void success(ArrayList<EmpMobRow> response, Response httpResponse) {
        try {
            // Only the first row is read; an empty list or a null status throws here and lands in
            // the catch below, so only the progress views change.
            String statusMessage = response.get(0).getStatus();

            String userName = response.get(0).getUserName();
            String area = response.get(0).getArea();
            String channelType = response.get(0).getChannelType();

            if (statusMessage.equals("User Valid & Password Match")) {

                // A blank user name, or a blank area below, does nothing: there is no navigation
                // and no preference change.
                if (userName == null || userName.isEmpty() || userName.equals("")) {

                } else {
                    if (area != null && !area.isEmpty()) {
                        // Area present but no channel type clears stored preferences and sends the
                        // user back to log in.
                        if (channelType == null || channelType.isEmpty()) {
                            activity.clearPrefs();
                            Intent myIntent = new Intent(activity, LoginActivity.class);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            activity.startActivity(myIntent);
                            activity.finish();
                        } else {
                            Intent myIntent = new Intent(activity, HomeActivity.class);
                            activity.startActivity(myIntent);
                            activity.finish();
                        }
                    }
                }
            } else if (statusMessage.equals(activity.getString(R.string.user_valid_but_password_mismatch))) {
                AppState.online = false;
                StickyDialogs.showStickyDialog(activity, activity.getString(R.string.user_valid_but_password_mismatch));
                activity.clearPrefs();
            } else if (statusMessage.equals("Invalid User")) {
                AppState.online = false;
                StickyDialogs.showStickyDialog(activity, "Invalid User");
                activity.clearPrefs();
            } else if (statusMessage.equals(activity.getString(R.string.old_version_please_install_latest_version))) {
                AppState.online = false;
                StickyDialogs.showStickyDialog(activity, activity.getString(R.string.old_version_please_install_latest_version));
                activity.clearPrefs();
            } else {
                Toast.makeText(activity, "No network available", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally, so the spinner is removed on every outcome, including caught exceptions.
            activity.progressBar.setVisibility(View.GONE);
            activity.loadingBack.setVisibility(View.GONE);
        }
    }


    @Override
    public void failure(RetrofitError error) {
        try {
            Toast.makeText(activity, "Sorry, Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e1) {
            e1.printStackTrace();
        } finally {
            activity.clearPrefs();
            Intent myIntent = new Intent(activity, LoginActivity.class);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            activity.startActivity(myIntent);
            activity.finish();
            activity.progressBar.setVisibility(View.GONE);
            activity.loadingBack.setVisibility(View.GONE);
        }
    }
}
