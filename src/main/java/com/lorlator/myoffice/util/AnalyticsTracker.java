package com.lorlator.myoffice.util;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Singleton that keeps the type of the business screen opened last; the business-figure parsers
 * read it back as the user role.
 */
public class AnalyticsTracker {
	private static AnalyticsTracker _instance = null;
	private String userRole;

	private AnalyticsTracker() {
	}

	public static AnalyticsTracker getInstance() {
		if (_instance == null) {
			_instance = new AnalyticsTracker();
		}

		return _instance;
	}

	/**
	 * Also sends a screen hit named type through the app's tracker.
	 */
	public void track(Context context, String type) {
		this.userRole = type;
		Tracker tracker = ((FunnelApplication) context.getApplicationContext()).getTracker();
		tracker.setScreenName(type);
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public void trackScreen(Context context, String type) {
		track(context, type);
	}

	/** Returns null until a screen has been tracked. */
	public String getUserRole() {
		return userRole;
	}
}
