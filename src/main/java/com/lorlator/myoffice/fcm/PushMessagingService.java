/*
 * Handles each incoming message in a fixed order. It stores the data payload's message and date as
 * a NotificationItem and adds one to a counter kept in private SharedPreferences. It then posts a
 * status-bar notification that opens AuthenticationActivity. Last, it sends a local broadcast
 * named pushNotification for any local receiver. Each new token is saved in SecurePreferences.
 */
package com.lorlator.myoffice.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.config.AppConfig;
import app.db.NotificationDb;
import app.model.NotificationItem;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.AuthenticationActivity;
import com.lorlator.myoffice.util.SecurePreferences;

/**
 * Receives the app's push messages: each one goes to the inbox, the badge count and the status bar.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String message = remoteMessage.getData().get("message");
        NotificationItem item = new NotificationItem();
        item.setNotificationText(message);
        item.setNotificationDate(remoteMessage.getData().get("date"));
        new NotificationDb(this).insertNotification(item);

        SharedPreferences preferences = getSharedPreferences("NOTIFICATION_COUNT_PREFERENCE", Context.MODE_PRIVATE);
        // The count starts from 0 when the key is absent; commit writes synchronously, so the
        // stored value is already updated when the broadcast below goes out.
        preferences.edit().putInt(AppConfig.notificationCountKey, preferences.getInt(AppConfig.notificationCountKey, 0) + 1).commit();

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; creating an existing channel id again does
        // not add a duplicate, so doing it on every message is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("push", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, AuthenticationActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The current time, cut to an int, is the notification id, so each message usually gets
        // its own notification rather than replacing the previous one.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, "push")
                .setSmallIcon(R.drawable.ic_logo).setContentTitle(getString(R.string.app_name)).setContentText(message)
                .setContentIntent(open).setAutoCancel(true).build());

        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("pushNotification"));
    }

    @Override
    public void onNewToken(String token) {
        SecurePreferences.getInstance(this, "tutorialsFACE_Prefs").putString2("RefreshedTokenFCM", token);
    }
}
