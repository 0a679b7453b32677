/*
 * Broadcast receiver for HomeActivity: an intent whose action equals pushNotification, ignoring
 * case, makes the activity reload its notification count; other actions are ignored.
 */
package com.lorlator.myoffice.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PushNotificationReceiver extends BroadcastReceiver {
	final HomeActivity activity;

	PushNotificationReceiver(HomeActivity activity1) {
		super();
		this.activity = activity1;
	}

	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equalsIgnoreCase("pushNotification")) {
			this.activity.loadNotificationCount();
		}

	}
}
