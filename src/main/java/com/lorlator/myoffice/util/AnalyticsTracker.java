package com.lorlator.myoffice.util;

import android.content.Context;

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

	public void track(Context context, String type) {
		this.userRole = type;
	}

	public void trackScreen(Context context, String type) {
		track(context, type);
	}

	/** Returns null until a screen has been tracked. */
	public String getUserRole() {
		return userRole;
	}
}
