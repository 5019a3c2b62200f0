/*
 * Robolectric tests of the home screens: the category list, the banner and full-screen ads, the
 * bottom menu, the rate and exit dialogs, the every-third-tap ad rule and the About rows. home
 * builds a HomeActivity past a create that throws and puts a HomeFragment into flMain itself.
 * offline clears the active network before a screen is built. idle runs posted work so that
 * fragment changes and ad loads settle before the assertions.
 */
package com.jalvovik.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.AboutFragment;
import app.screens.HomeFragment;

import models.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Built from this app's own package name: the https link that the rate dialog tries first.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.jalvovik.english";

    /** HomeActivity behind its package check, as android-build.md describes, showing HomeFragment. */
    static HomeActivity home() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        // Although create throws, the controller still moves on to start, resume and visible, so
        // the activity can be used.
        assertThrows(NullPointerException.class, controller::create);
        controller.start().resume().visible();
        HomeActivity activity = controller.get();
        // The test adds the fragment itself rather than relying on the activity to do it.
        activity.showFragment(new HomeFragment());
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        // With no active network info the screens see no connection, and the tests that use this
        // expect no ads to load.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flMain);
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void homeListsTheCategoriesAndLoadsTheAdsWhenConnected() {
        HomeActivity activity = home();
        HomeFragment fragment = (HomeFragment) shown(activity);
        RecyclerView list = activity.findViewById(R.id.rvList);
        // Three categories are listed, and row 1 is the second entry.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("First words", ((TextView) row.findViewById(R.id.tvCategory)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable());

        // One child in llBanner means a banner view was added; the connected case also has an
        // interstitial ready.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.llBanner)).getChildCount());
        assertNotNull(fragment.interstitialAd);
    }

    @Test
    public void homeOfflineLoadsNoAds() {
        offline();
        HomeActivity activity = home();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.llBanner)).getChildCount());
        assertNull(((HomeFragment) shown(activity)).interstitialAd);
    }

    @Test
    public void bottomMenuShowsHomeAboutAndTheRateDialog() {
        HomeActivity activity = home();
        Fragment first = shown(activity);
        // Tapping Home again puts in a new HomeFragment rather than keeping the one already shown.
        activity.onClick(activity.findViewById(R.id.llHome));
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertNotSame(first, shown(activity));

        activity.onClick(activity.findViewById(R.id.llAbout));
        idle();
        assertTrue(shown(activity) instanceof AboutFragment);

        // The rate dialog's close button only dismisses it, so no activity may start.
        activity.onClick(activity.findViewById(R.id.llRate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.closeButton);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onClick(activity.findViewById(R.id.llRate));
        dialog = ShadowDialog.getLatestDialog();
        // The yes button dismisses the dialog and first tries the https store page.
        click(dialog, R.id.yesButton);
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
    }

    @Test
    public void rateOpensTheStoreAppWhenNoAppOpensTheLink() {
        HomeActivity activity = home();
        Intent storeApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalvovik.english"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // Only the market link resolves. With checkActivities on, starting the https link throws
        // ActivityNotFoundException, so the rate handler must fall back to the market link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(storeApp, store);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.onClick(activity.findViewById(R.id.llRate));
        click(ShadowDialog.getLatestDialog(), R.id.yesButton);
        assertEquals(storeApp.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // The About screen's rate row goes through Action and must fall back in the same way.
        activity.onClick(activity.findViewById(R.id.llAbout));
        idle();
        activity.findViewById(R.id.tvRate).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.yesButton);
        assertEquals(storeApp.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backAsksBeforeFinishing() {
        HomeActivity activity = home();
        // Back opens a dialog rather than finishing: close keeps the activity open, while yes
        // finishes it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, R.id.closeButton);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.yesButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryTapOpensItAndEveryThirdTapGoesThroughTheAd() {
        HomeActivity activity = home();
        HomeFragment fragment = (HomeFragment) shown(activity);
        RecyclerView list = activity.findViewById(R.id.rvList);
        // pageIndex starts at 1. Tap 1 makes it 2 and tap 2 makes it 3; tap 3 finds 3, sets it to
        // 1 and shows the loaded ad. All three taps still end in the category being opened.
        for (int tap = 1; tap <= 3; tap++) {
            list.getLayoutManager().findViewByPosition(2).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(SubCategoryActivity.class.getName(), opened.getComponent().getClassName());
            // Row 2 carries the category with id 3, passed as the serialized "data" extra.
            assertEquals(3, ((Category) opened.getSerializableExtra("data")).id);
        }
        // The third tap showed the ad; it closed at once, so NavigationTask opened the category
        // and loads a new ad.
        assertEquals(1, fragment.pageIndex);
        // The field is null right after the ad flow and is set again only once the looper runs.
        assertNull(fragment.interstitialAd);
        idle();
        assertNotNull(fragment.interstitialAd);
    }

    @Test
    public void offlineEveryCategoryTapOpensIt() {
        offline();
        HomeActivity activity = home();
        HomeFragment fragment = (HomeFragment) shown(activity);
        RecyclerView list = activity.findViewById(R.id.rvList);
        for (int tap = 1; tap <= 3; tap++) {
            // Offline there is no interstitial, so no tap can be diverted to an ad, and all three
            // start an activity.
            list.getLayoutManager().findViewByPosition(0).performClick();
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        }
        assertEquals(1, fragment.pageIndex);
    }

    @Test
    public void aboutRowsRateShareAndOpenTheLinks() {
        HomeActivity activity = home();
        activity.onClick(activity.findViewById(R.id.llAbout));
        idle();

        // The About rate row shows the same two-button dialog, and yes dismisses it and opens the
        // https store page.
        activity.findViewById(R.id.tvRate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.yesButton);
        assertFalse(dialog.isShowing());
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());

        // The share row sends a plain-text ACTION_SEND.
        activity.findViewById(R.id.tvShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        // The links come from string resources, so the test compares against those same resources
        // rather than fixed text.
        activity.findViewById(R.id.tvMoreApps).performClick();
        assertEquals(activity.getString(R.string.moreAppsLink), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.tvPrivacy).performClick();
        assertEquals(activity.getString(R.string.privacyLink), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
