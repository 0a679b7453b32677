/*
 * Receives the language list for FunnelManagementActivity. A non-empty list is stored on the
 * FunnelApplication instance and copied into AppConfig.notifications. An empty or null list, or a
 * failed request, shows a no-data toast.
 */
package com.lorlator.myoffice.activity;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.config.AppConfig;
import app.model.Language;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.util.FunnelApplication;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LanguageDataCallback implements Callback<ArrayList<Language>> {
	final FunnelManagementActivity activity;
	final Context context;

	LanguageDataCallback(FunnelManagementActivity activity, Context ctx) {
		this.activity = activity;
		this.context = ctx;
	}

	private void handleLanguages(ArrayList<Language> notes) {
		try {
			if(notes != null && notes.size() > 0) {
				FunnelApplication.getInstance().setNotes(notes);
				// Read back from the application instance rather than taken from notes, so
				// AppConfig.notifications holds whatever setNotes kept.
				AppConfig.notifications = FunnelApplication.getInstance().getNotes();

				Log.d("SRD","language RESPONSE------>>>>"+notes);
			} else {
				Toast.makeText(this.context, R.string.no_data_found, Toast.LENGTH_SHORT)
						.show();
			}
		} catch (Exception e) {
			// Any exception while storing the list or showing the toast is only logged.
			e.printStackTrace();
		}
	}
	@Override
	public void success(ArrayList<Language> list, Response response) {
		handleLanguages(list);
	}

	public void failure(RetrofitError error) {

		try {
			Toast.makeText(this.context, R.string.no_data_found,
					Toast.LENGTH_SHORT).show();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}
}
