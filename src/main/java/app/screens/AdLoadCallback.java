/*
 * Receives the result of a full-screen ad load for either HomeFragment (kind 0) or
 * SubCategoryActivity (any other kind). A failure clears that screen's interstitialAd; a success
 * stores the ad there and attaches a NavigationTask of the matching kind, so releasing the ad
 * later opens the next screen.
 */
package app.screens;

import com.jalvovik.english.SubCategoryActivity;

import adsapi.AdFailure;
import fullscreen.FullScreenAd;
import fullscreen.FullScreenLoadCallback;

public final class AdLoadCallback extends FullScreenLoadCallback {
    public final int kind;
    public final Object target;

    public AdLoadCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLoadFailed(AdFailure error) {
        switch (this.kind) {
            case 0:
                ((HomeFragment) this.target).interstitialAd = null;
                return;
            default:
                ((SubCategoryActivity) this.target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                attachAd((FullScreenAd) obj);
                return;
            default:
                attachAd((FullScreenAd) obj);
                return;
        }
    }

    public final void attachAd(FullScreenAd ad) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                fragment.interstitialAd = ad;
                ad.setShowCallback(new NavigationTask(0, fragment));
                return;
            default:
                SubCategoryActivity activity = (SubCategoryActivity) this.target;
                activity.interstitialAd = ad;
                // NavigationTask treats any non-zero kind as the lesson screen, so kind 1 takes
                // that branch.
                ad.setShowCallback(new NavigationTask(1, activity));
                return;
        }
    }
}
