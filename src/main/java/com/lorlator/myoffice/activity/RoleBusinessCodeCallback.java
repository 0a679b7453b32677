/*
 * Handles the result of a Retrofit request made from LoginActivity for a list of LoginUser
 * records. On success, if the first record has both a role and an id, it stores that record's id,
 * role, DirectCheck and zone id in the activity's prefs and replaces the activity with
 * HomeActivity; otherwise the activity stays where it is. On failure it shows the error message as
 * a toast, calls clearPrefs and restarts LoginActivity. Both paths hide the activity's progressBar
 * and loadingBack, which are read straight from the activity's fields.
 */
package com.lorlator.myoffice.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.model.LoginUser;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RoleBusinessCodeCallback implements Callback<ArrayList<LoginUser>> {


    final LoginActivity activity;


    RoleBusinessCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    private void handleLoginResponse(ArrayList<LoginUser> list) {

        try {

            // Only the first record is read. A null or empty list, or a first record with no role
            // or no id, skips navigation and only hides the progress views in finally.
            if (list != null && list.size() > 0 && list.get(0).getUserRole() != null && list.get(0).getId() != null) {

                activity.prefs.putString2("id", list.get(0).getId());

                activity.prefs.putString2("user_role", list.get(0).getUserRole());
                activity.prefs.putString2("DirectCheck", list.get(0).getDirectCheck());
                activity.prefs.putString2("zoneid", list.get(0).getZoneId());
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // finally runs after navigation, after a caught exception and after a skipped branch,
            // so the spinner and backdrop are hidden in each case.
            activity.progressBar.setVisibility(View.GONE);
            activity.loadingBack.setVisibility(View.GONE);
        }

    }


    @Override
    public void success(ArrayList<LoginUser> list, Response response) {
        handleLoginResponse(list);


    }

    @Override
    public void failure(RetrofitError error) {

        Intent intent = null;

        try {

            // Any NullPointerException raised while building or logging the message is only
            // printed. The finally block still runs.
            Toast.makeText(activity,
                    error.getMessage(), Toast.LENGTH_SHORT).show();
            Log.d("SRD", "***Faliure***:" + error.getMessage());


        } catch (NullPointerException nPointerException) {
            nPointerException.printStackTrace();


        } finally {

            // Whatever happened above, the stored prefs are cleared, a new LoginActivity is
            // started and this one is finished before the progress views are hidden.
            activity.clearPrefs();
            intent = new Intent(activity, LoginActivity.class);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            activity.startActivity(intent);
            activity.finish();
            activity.progressBar.setVisibility(View.GONE);
            activity.loadingBack.setVisibility(View.GONE);

        }
    }
}
