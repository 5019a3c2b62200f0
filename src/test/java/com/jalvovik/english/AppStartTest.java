/*
 * Robolectric tests of start-up. Creating the application must subscribe messaging to the "app"
 * topic and hand the application to the Firebase and ads entry points and to the static
 * application field. The launcher activity must stop at create without starting anything.
 */
package com.jalvovik.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;

import firebase.FirebaseApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationSubscribesToTheAppTopicAndStartsFirebaseAndAds() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Idling the looper runs the work that was posted during application start before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).topics.contains("app"));
        assertEquals(app, FirebaseApp.getInstance().context);
        assertEquals(app, MobileAds.context);
        assertEquals(app, MyApplication.application);
    }

    @Test
    public void launcherStopsAtThePackageCheckAndOpensNothing() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launch intent resolves to SplashScreen.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class, launch);
        // create is expected to throw NullPointerException, which ends the launch there.
        assertThrows(NullPointerException.class, controller::create);

        // Advancing four seconds of looper time runs any delayed task due by then, and none of
        // them may start an activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
