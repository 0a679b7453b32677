/*
 * Handles the login response for LoginActivity. handleLogin reads the first EmpMobRow and, for the
 * valid-login status, requires a typed user name, an area, a channel type and a returned user
 * name. It then saves channel type, area and user name to preferences and either calls loginUser
 * or opens HomeActivity. Known rejection statuses mark the app offline, show a sticky dialog and
 * clear preferences. failure clears preferences and restarts LoginActivity, and every path hides
 * the progress views.
 */
package com.lorlator.myoffice.activity;

import android.content.Intent;
import android.util.Log;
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

class LoginCallback implements Callback<ArrayList<EmpMobRow>> {
	final LoginActivity loginActivity;
	/**
	 * The user name typed on the login screen, checked before the one the server returns.
	 */
	final String userName;

	LoginCallback(LoginActivity loginActivity, String userName) {
		this.loginActivity = loginActivity;
		this.userName = userName;
	}

	private void handleLogin(ArrayList<EmpMobRow> response) {
		try {
			String status;
			String userName;
			String area;
			String channelType;
			Intent intent;

			try {
				// An empty response list or a null status throws here and is caught and logged
				// below.
				status = response.get(0).getStatus();
				userName = response.get(0).getUserName();
				area = response.get(0).getArea();
				channelType=response.get(0).getChannelType();

				// User Valid And Password Match
				if (status.equals("User Valid & Password Match")
						|| status.equals("User Valid & Password Match")) {

					if (this.userName == null || this.userName.isEmpty()) {

					} else {

						// A missing area sends the user back to a fresh LoginActivity with
						// preferences cleared.
						if (area == null || area.isEmpty()) {
							loginActivity.clearPrefs();
							intent = new Intent(loginActivity,
									LoginActivity.class);

							loginActivity.overridePendingTransition(
									R.anim.enter, R.anim.exit);
							loginActivity.startActivity(intent);
							loginActivity.finish();
						} else {

							// A blank channel type or a blank returned user name leaves the screen
							// as it is.
							if (channelType == null || channelType.isEmpty()) {

							} else {
								if (userName == null || userName.isEmpty() || userName.equals("")) {
								}else{
									try{
										loginActivity.checkPlayServicesAndLogin();
										// Saved after checkPlayServicesAndLogin runs, under the
										// keys ChanelType, Area and UserName exactly as spelled
										// here.
										loginActivity.prefs.putString2("ChanelType", channelType);
										loginActivity.prefs.putString2("Area", area);
										loginActivity.prefs.putString2("UserName", userName);
										// Both checks ignore case. A Banca user whose area is
										// Sales-Officer, Location-Head, Sub-Region or Region goes
										// through loginUser; for example, banca with region calls
										// loginUser, while banca with Zone, or any non-Banca
										// channel, opens HomeActivity.
										if(channelType.equalsIgnoreCase("Banca")){
											if(area.equalsIgnoreCase("Sales-Officer")||area.equalsIgnoreCase("Location-Head")||area.equalsIgnoreCase("Sub-Region")||area.equalsIgnoreCase("Region")) {
												loginActivity.loginUser();
											} else {

												intent = new Intent(loginActivity, HomeActivity.class);
												loginActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
												loginActivity.startActivity(intent);
												loginActivity.finish();
											}
										}
										else{
											intent = new Intent(loginActivity, HomeActivity.class);
											loginActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
											loginActivity.startActivity(intent);
											loginActivity.finish();
										}
									}catch(Exception e){}
								}
							}

						}
					}

				}

				else if (status.equals(loginActivity.getString(R.string.user_valid_but_password_mismatch))) {
					// Rejection statuses follow; an unrecognised status only hides the progress
					// views in finally.
					AppState.online = false;
					StickyDialogs.showStickyDialog(loginActivity,
							loginActivity.getString(R.string.user_valid_but_password_mismatch));
					loginActivity.clearPrefs();
				} else if (status.equals("Invalid User")) {
					AppState.online = false;
					StickyDialogs.showStickyDialog(loginActivity,
							"Invalid User");
					loginActivity.clearPrefs();
				} else if (status.equals(loginActivity.getString(R.string.old_version_please_install_latest_version))) {
					AppState.online = false;
					StickyDialogs.showStickyDialog(loginActivity,
							loginActivity.getString(R.string.old_version_please_install_latest_version ));
					loginActivity.clearPrefs();
				}



			} catch (Exception e) {
				e.printStackTrace();
			}
		} finally {

			// In finally, so the spinner and backdrop are hidden after any outcome of the parsing
			// above.
			loginActivity.progressBar.setVisibility(View.GONE);
			loginActivity.loadingBack.setVisibility(View.GONE);
		}

	}

	@Override
	public void success(ArrayList<EmpMobRow> response, Response httpResponse) {
		handleLogin(response);
	}


	public void failure(RetrofitError error) {

		Intent intent;
		try {

			Toast.makeText(loginActivity, loginActivity.getString(R.string.sorry_please_check_your_internet_connection),
					Toast.LENGTH_SHORT).show();
			Log.d("SRD", "ERROR---->>" + error.getMessage());
		} catch (NullPointerException e) {
			e.printStackTrace();
		} finally {
			// Whether or not the toast succeeds, preferences are cleared and LoginActivity is
			// restarted in place of this one.
			loginActivity.clearPrefs();
			intent = new Intent(loginActivity, LoginActivity.class);
			loginActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
			loginActivity.startActivity(intent);
			loginActivity.finish();
			loginActivity.progressBar.setVisibility(View.GONE);
			loginActivity.loadingBack.setVisibility(View.GONE);
		}
	}
}
