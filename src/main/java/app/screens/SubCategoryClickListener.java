/*
 * Handles clicks on the lesson screen: kind 0 closes the activity, any other kind opens the tapped
 * lesson in WebViewActivity, with ads enabled inserting the full-screen ad on every third counted
 * click.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.jalvovik.english.MyApplication;
import com.jalvovik.english.SubCategoryActivity;
import com.jalvovik.english.WebViewActivity;

public final class SubCategoryClickListener implements View.OnClickListener
{
    public final int kind;
    public final SubCategoryActivity activity;

    public SubCategoryClickListener(SubCategoryActivity subCategoryActivity, int i) {
        this.kind = i;
        this.activity = subCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            default:
                // The position tag set by CategoryAdapter; it must be present, or unboxing a null
                // tag throws.
                this.activity.selectedIndex = (Integer) view.getTag();
                Intent intent;
                if (MyApplication.adsEnabled()) {
                    // Starting from 1, clicks raise the count to 2 and 3 and open directly; the
                    // next click finds 3, resets to 1 and shows the ad, so one click in three
                    // shows an ad.
                    if (this.activity.clickCount == 3) {
                        this.activity.clickCount = 1;

                        if (this.activity.interstitialAd != null) {
                            // Navigation then happens in NavigationTask.onRelease; if no ad is
                            // ready the lesson opens directly.
                            this.activity.interstitialAd.show(this.activity);
                            return;
                        }
                        // With no ready ad the counter is still reset and the lesson opens at
                        // once.
                        intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
                    } else {
                        this.activity.clickCount++;

                        intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
                    }
                } else {
                    intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
                }
                intent.putExtra("title", this.activity.subCategories.get(this.activity.selectedIndex).name);
                intent.putExtra("catId", this.activity.category.id);
                intent.putExtra("subId", this.activity.subCategories.get(this.activity.selectedIndex).id);
                this.activity.startActivity(intent);
                return;
        }
    }
}
