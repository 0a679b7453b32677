package com.lorlator.myoffice.util;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Singleton that keeps the report type of the BCG screen opened last; the premium report parser
 * reads it back as the clicked button's name.
 */
public class ScreenTracker {
	private static ScreenTracker _instance = null;
	private String buttonName;

	private ScreenTracker() {
	}

	public static ScreenTracker getInstance() {
		if (_instance == null) {
			_instance = new ScreenTracker();
		}

		return _instance;
	}

	/**
	 * Also sends a screen hit named reportType through the app's tracker.
	 */
	public void trackScreen(Context context, String reportType) {
		this.buttonName = reportType;
		Tracker tracker = ((FunnelApplication) context.getApplicationContext()).getTracker();
		tracker.setScreenName(reportType);
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/** Returns null until a screen has been tracked. */
	public String getButtonName() {
		return buttonName;
	}
}
