/*
 * Robolectric tests of the lesson list and the lesson page. SubCategoryActivity is built with a
 * Category whose id selects the lesson list. WebViewActivity is built with title, catId and subId
 * extras that select the asset page. The idle and offline helpers are borrowed from
 * HomeScreensTest, and offline must run before a screen is built for its ad checks to hold.
 */
package com.jalvovik.english;

import static com.jalvovik.english.HomeScreensTest.idle;
import static com.jalvovik.english.HomeScreensTest.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    static SubCategoryActivity lessons(int categoryId) {
        Category category = new Category();
        category.id = categoryId;
        // Only the id is set, which is all the list needs to load.
        Intent intent = new Intent().putExtra("data", category);
        // setup runs the activity through create, start, resume and visible, and idle then lets
        // the ad load finish.
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void lessonsOfTheCategoryAreListedNumberedAndBackFinishes() {
        SubCategoryActivity activity = lessons(2);
        RecyclerView list = activity.findViewById(R.id.rvSubList);
        // Category 2 has three lessons. Row 2 shows the count "3", one more than its position,
        // next to the lesson name.
        assertEquals(3, list.getAdapter().getItemCount());
        View third = list.getLayoutManager().findViewByPosition(2);
        assertEquals("3", text(third, R.id.tvCount));
        assertEquals("Colours", text(third, R.id.tvSubCategory));
        // The network is on by default, so an interstitial is ready.
        assertNotNull(activity.interstitialAd);

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineNoAdIsLoadedAndEveryTapOpensTheLesson() {
        offline();
        SubCategoryActivity activity = lessons(1);
        assertNull(activity.interstitialAd);
        RecyclerView list = activity.findViewById(R.id.rvSubList);
        // No ad was loaded to divert to, so every tap must start the lesson.
        for (int tap = 1; tap <= 3; tap++) {
            list.getLayoutManager().findViewByPosition(0).performClick();
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void lessonTapOpensItAndEveryThirdTapGoesThroughTheAd() {
        SubCategoryActivity activity = lessons(3);
        RecyclerView list = activity.findViewById(R.id.rvSubList);
        // As on the home list, tap 3 resets clickCount to 1 and shows the ad, and the lesson opens
        // once the ad closes, so every tap yields an intent.
        for (int tap = 1; tap <= 3; tap++) {
            list.getLayoutManager().findViewByPosition(1).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            // Row 1 of category 3 is lesson 2, "A and an". The category and lesson ids are read
            // with a default of 0, so a missing extra would fail here.
            assertEquals("A and an", opened.getStringExtra("title"));
            assertEquals(3, opened.getIntExtra("catId", 0));
            assertEquals(2, opened.getIntExtra("subId", 0));
        }
        assertEquals(1, activity.clickCount);
        assertNull(activity.interstitialAd);
        idle();
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void lessonPageLoadsItsAssetWithTitleBannerAndBack() {
        Intent intent = new Intent().putExtra("title", "Numbers").putExtra("catId", 2).putExtra("subId", 2);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The asset path is built as lessons/cat<catId>sub<subId>.html.
        assertEquals("file:///android_asset/lessons/cat2sub2.html", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals("Numbers", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        idle();
        // The banner is added only after the looper has run.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.llBanner)).getChildCount());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lessonPageWithoutIdsShowsTheFirstLesson() {
        // With no extras at all, the page falls back to category 1, lesson 1.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertEquals("file:///android_asset/lessons/cat1sub1.html", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
