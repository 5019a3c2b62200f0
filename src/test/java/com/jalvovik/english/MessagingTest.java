/*
 * Drives MyFirebaseMessagingService under Robolectric by starting it with a messaging intent, then
 * reads back what it did: the notification posted under id 1, the local broadcasts it sent and the
 * log lines it wrote. Each test builds its own intent, and deliver creates and starts the service
 * with it. posted and extra then turn the result into plain values to assert on.
 */
package com.jalvovik.english;

import static com.jalvovik.english.HomeScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /**
     * The Robolectric application, used both to reach the notification service and to get the
     * LocalBroadcastManager the first test listens on.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private void deliver(Intent intent) {
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1. The
        // FirebaseMessagingService base then routes by action: the token action goes to
        // onNewToken, and any other action goes to onMessageReceived with a RemoteMessage built
        // from the intent's extras.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        idle();
    }

    private Notification posted() {
        // Only the notification with id 1 is looked at, so the tests depend on the service posting
        // under that id; the empty-message test expects null here when nothing was posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    private static String extra(Notification notification, String key) {
        CharSequence value = notification.extras.getCharSequence(key);
        // Turned into a String so assertEquals can compare it with a literal; a missing key stays
        // null, which the no-title test asserts.
        return value == null ? null : value.toString();
    }

    @Test
    public void dataMessagePostsTheNotificationAndBroadcasts() {
        List<Intent> received = new ArrayList<>();
        // Registered before delivery so the broadcast sent while the message is handled is caught;
        // only the new_notification action is matched.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("new_notification"));

        // Title, message and from set as plain extras make a data message, from which the service
        // takes the notification's title and text.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "New lesson").putExtra("message", "Colours are here").putExtra("from", "server"));

        Notification notification = posted();
        assertEquals("New lesson", extra(notification, Notification.EXTRA_TITLE));
        assertEquals("Colours are here", extra(notification, Notification.EXTRA_TEXT));
        // The sub-text and the channel both read Learn English, whatever the message carries.
        assertEquals("Learn English", extra(notification, Notification.EXTRA_SUB_TEXT));
        assertEquals("Learn English", notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The intent saved in the PendingIntent shadow is what a tap would start, and it must name
        // HomeActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // Exactly one broadcast for one message.
        assertEquals(1, received.size());
    }

    @Test
    public void dataMessageWithoutTitleStillPosts() {
        // With no title extra the notification is still posted, carrying only its text.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", "Practice today"));
        Notification notification = posted();
        assertNull(extra(notification, Notification.EXTRA_TITLE));
        assertEquals("Practice today", extra(notification, Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationMessagePostsItsTitleAndBody() {
        // The gcm.n. keys carry a notification payload rather than data, and its title and body
        // are expected as the notification's title and text.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.n.title", "Welcome").putExtra("gcm.n.body", "Start with the alphabet"));
        Notification notification = posted();
        assertEquals("Welcome", extra(notification, Notification.EXTRA_TITLE));
        assertEquals("Start with the alphabet", extra(notification, Notification.EXTRA_TEXT));
    }

    @Test
    public void messageWithNeitherDataNorNotificationPostsNothing() {
        // Only from is set, so there is neither data to read nor a notification payload.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "server"));
        assertNull(posted());
    }

    @Test
    public void newTokenIsLogged() {
        // The new-token action goes to onNewToken; only the first log line under the service's tag
        // is checked, not the token value.
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "abc"));
        assertEquals("Refreshed token received", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
    }
}
