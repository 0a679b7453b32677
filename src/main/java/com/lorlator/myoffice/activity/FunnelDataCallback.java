/*
 * Receives a module's content list, stores it in AppConfig.moduleCache under the key given at
 * construction, then asks FunnelManagementActivity to rebuild its views; every path hides the
 * activity's progress indicator.
 */
package com.lorlator.myoffice.activity;

import app.config.AppConfig;
import app.model.Content;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FunnelDataCallback implements Callback<ArrayList<Content>> {
	final FunnelManagementActivity activity;
	final String key;

	FunnelDataCallback(FunnelManagementActivity fragment, String key) {
		this.activity = fragment;
		this.key = key;
	}

	private void handleList(ArrayList<Content> notes) {
		if(notes != null) {
			try {
				// Exceptions from caching or setupViews are only logged, so the outer catch sees
				// only non-Exception throwables; it hides the progress and rethrows them.
				try {
					this.activity.setProgressVisible(false);
					AppConfig.moduleCache.put(key, notes);
					this.activity.setupViews();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Throwable t) {
				this.activity.setProgressVisible(false);
				throw t;
			}
		}

		// Also reached for a null list, which is never cached.
		this.activity.setProgressVisible(false);
	}

	@Override
	public void success(ArrayList<Content> list, Response response) {
		handleList(list);
	}

	public void failure(RetrofitError error) {
		try {
			this.activity.setProgressVisible(false);
		} catch (NullPointerException e) {
			e.printStackTrace();
		} finally {
			this.activity.setProgressVisible(false);
		}

	}
}
