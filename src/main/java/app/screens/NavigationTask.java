/*
 * Reacts to the showing of a full-screen ad for HomeFragment (kind 0) or SubCategoryActivity (any
 * other kind). When released it clears the screen's ad, starts loading the next one and opens the
 * next screen for the selected item; when cancelled it only clears the ad. onPrepare, onFinish and
 * onReset do nothing.
 */
package app.screens;

import android.content.Intent;

import com.jalvovik.english.SubCategoryActivity;
import com.jalvovik.english.WebViewActivity;

import fullscreen.AdShowCallback;

public final class NavigationTask extends AdShowCallback {
    public final int kind;
    public final Object target;

    public NavigationTask(int i, Object obj) {
        super(4);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onRelease() {
        // Kind 1 is what AdLoadCallback passes for the lesson screen.
        switch (kind) {
            case 0:
                ((HomeFragment) this.target).interstitialAd = null;
                // Any exception, for example selectedIndex outside categories, is printed and no
                // screen opens.
                try {
                    ((HomeFragment) this.target).loadInterstitialAd();
                    Intent intent = new Intent(((HomeFragment) this.target).getActivity(), SubCategoryActivity.class);

                    // The selected Category goes to SubCategoryActivity as the data extra.
                    intent.putExtra("data", ((HomeFragment) this.target).categories.get(((HomeFragment) this.target).selectedIndex));
                    ((HomeFragment) this.target).startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ((SubCategoryActivity) this.target).interstitialAd = null;
                try {
                    ((SubCategoryActivity) this.target).loadInterstitialAd();
                    // Sends the same title, catId and subId extras as a direct lesson open in
                    // SubCategoryClickListener.
                    Intent intent = new Intent(((SubCategoryActivity) this.target).getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("title", ((SubCategoryActivity) this.target).subCategories.get(((SubCategoryActivity) this.target).selectedIndex).name);
                    intent.putExtra("catId", ((SubCategoryActivity) this.target).category.id);
                    intent.putExtra("subId", ((SubCategoryActivity) this.target).subCategories.get(((SubCategoryActivity) this.target).selectedIndex).id);
                    ((SubCategoryActivity) this.target).startActivity(intent);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onCancel() {
        // Cancelling only drops the ad; no new ad is loaded and no screen opens.
        switch (kind) {
            case 0:
                ((HomeFragment) this.target).interstitialAd = null;
                return;
            default:
                ((SubCategoryActivity) this.target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onReset() {
    }
}
