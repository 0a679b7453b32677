package com.lorlator.myoffice.fcm;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Status-bar notifications of the app.
 */
public class NotificationHelper {

	/**
	 * Clears every notification the app has posted.
	 */
	public static void cancelAll2(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancelAll();
	}
}
