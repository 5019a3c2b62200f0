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

import broadcast.LocalBroadcaster;

import collection.KeyValueMap;
import collection.MutableKeyValueMap;

import com.google.android.gms.internal.ads.ve;
import com.google.firebase.messaging.FirebaseMessagingService;

import messaging.RemoteMessage;

import notify.NotificationBuilder;

import params.ParamHolder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void d(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token received");
    }

    @Override
    public final void c(RemoteMessage remoteMessage) {

        // Build the data map from the message bundle on first use, skipping the system keys
        if (remoteMessage.data == null) {
            MutableKeyValueMap map = new MutableKeyValueMap();
            Bundle bundle = remoteMessage.bundle;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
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
        KeyValueMap data = remoteMessage.data;
        // A data payload takes priority over the notification payload. The title and message are
        // null when those keys are absent.
        if(data.size > 0){
            String title = (String) data.getOrDefault("title", null);
            String msg = (String) data.getOrDefault("message", null);
            showNotification(title,msg);
            // After the notification is posted, the local broadcast "new_notification" goes to
            // receivers inside the app.
            Intent intent = new Intent("new_notification");
            LocalBroadcaster broadcaster;
            // The shared broadcaster is created lazily under its lock, so only one instance is
            // ever made.
            synchronized (LocalBroadcaster.LOCK) {
                if (LocalBroadcaster.instance == null) {
                    LocalBroadcaster.instance = new LocalBroadcaster(getApplicationContext());
                }
                broadcaster = LocalBroadcaster.instance;
            }
            broadcaster.send(intent);
        } else {
            // Build the notification payload from the message bundle on first use
            if (remoteMessage.notification == null) {
                Bundle bundle = remoteMessage.bundle;
                if (ParamHolder.isNotification(bundle)) {
                    remoteMessage.notification = new ve(new ParamHolder(bundle));
                }
            }
            ve notification = remoteMessage.notification;
            showNotification(notification.q, notification.r);
        }

    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Push Notification", title);
        // Request code 0 and notification id 1 are fixed, so a new message replaces the one shown
        // before. FLAG_IMMUTABLE stops other apps from changing the intent.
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

        NotificationBuilder notificationBuilder = new NotificationBuilder(this, getResources().getString(R.string.app_name));
        // Flag 16 is Notification.FLAG_AUTO_CANCEL, so a tap clears the notification.
        notificationBuilder.setFlag(16,true);
        notificationBuilder.notification.icon=R.mipmap.ic_launcher;
        notificationBuilder.color = getResources().getColor(R.color.colorAccent);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_launcher));
        notificationBuilder.notification.defaults = Notification.DEFAULT_ALL;
        notificationBuilder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notificationBuilder.priority = Notification.PRIORITY_HIGH;

        // The title and body are passed through limitLength before they are set.
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
        notificationBuilder.contentText = NotificationBuilder.limitLength(body);
        notificationBuilder.subText = getResources().getString(R.string.app_name);
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
        mNotificationManager.notify(1, notificationBuilder.build());
    }

}
