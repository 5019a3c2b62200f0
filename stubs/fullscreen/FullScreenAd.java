// Stand-in for the ads SDK's full-screen ad (not served here). A load answers its callback with an ad
// on the main looper; show reports the ad shown and then closed through the show callback. No
// network.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsapi.AdLoadRequest;

public class FullScreenAd {
    public final String adUnitId;
    public AdShowCallback showCallback;

    public FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, FullScreenLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new FullScreenAd(adUnitId)));
    }

    public void setShowCallback(AdShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void show(Activity activity) {
        if (showCallback != null) {
            // Shown and then closed at once, where the SDK waits for dismissal.
            showCallback.onPrepare();
            showCallback.onRelease();
        }
    }
}
