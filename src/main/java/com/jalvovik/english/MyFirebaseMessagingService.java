/*
 * Receives push messages and turns them into a single system notification that opens HomeActivity
 * when tapped. A message with a data payload uses its title and message entries and also sends a
 * local new_notification broadcast. A message without data falls back to a notification payload
 * built from the raw bundle. Both payloads are built on first use and stored on the message
 * object. showNotification creates the channel on Android O and later, then posts with id 1.
 */
package com.jalvovik.english;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import messaging.RemoteMessage;

import params.ParamHolder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // Only the fact that a token arrived is logged. The token itself is neither stored nor
        // logged.
        Log.d("MyFirebaseMsgService", "Refreshed token received");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Build the data map from the message bundle on first use, skipping the system keys
        if (remoteMessage.data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            Bundle bundle = remoteMessage.bundle;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Values that are not Strings are dropped, so a bundle holding only non-string or
                // system entries gives an empty map and takes the notification branch below.
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, text);
                    }
                }
            }
            remoteMessage.data = map;
        }

        // Check if message contains a data payload.
        Map<String, String> data = remoteMessage.data;
        // Any kept key sends the message down this branch, even one with no title or message
        // entry. In that case getOrDefault returns null for each missing entry.
        if(data.size() > 0){
            String title = data.getOrDefault("title", null);
            String msg = data.getOrDefault("message", null);
            showNotification(title,msg);
            // The broadcast carries no extras, so receivers learn only that a notification
            // arrived.
            Intent intent = new Intent("new_notification");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        } else {
            // Build the notification payload from the message bundle on first use
            if (remoteMessage.notification == null) {
                Bundle bundle = remoteMessage.bundle;
                // When the bundle does not hold a notification payload, notification stays null
                // and nothing is shown.
                if (ParamHolder.isNotification(bundle)) {
                    remoteMessage.notification = new RemoteMessage.Notification(new ParamHolder(bundle));
                }
            }
            RemoteMessage.Notification notification = remoteMessage.notification;
            if (notification != null) {
                showNotification(notification.title, notification.body);
            }
        }

    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already in the task, CLEAR_TOP removes the activities above it
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Push Notification", title);
        // Request code 0 is the same for every call. FLAG_ONE_SHOT lets the pending intent be sent
        // once, and FLAG_IMMUTABLE keeps its intent from being changed when it is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT| PendingIntent.FLAG_IMMUTABLE);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String channelId = getResources().getString(R.string.app_name);
            CharSequence name = getResources().getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getResources().getString(R.string.app_name));
        // Auto cancel, so a tap clears the notification.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setColor(getResources().getColor(R.color.colorAccent));
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_launcher));
        // DEFAULT_ALL includes the lights, so the builder also sets FLAG_SHOW_LIGHTS.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);

        // The builder cuts the title and body to its length limit when they are set.
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setSubText(getResources().getString(R.string.app_name));
        notificationBuilder.setContentIntent(pendingIntent);
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_HIGH_PRIORITY;
        // The fixed id 1 means each new notification replaces the one shown before rather than
        // adding another.
        mNotificationManager.notify(1, notification);
    }

}
