// Stand-in for the ads SDK's banner view (not served here). A load is answered later on the main
// looper through AdListenerWrapper (kind 2), which forwards to the listener the app set. No network,
// so the view shows nothing.
package adsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adclient.AdViewCore;
import app.screens.AdListenerWrapper;

public class BannerView extends FrameLayout {
    public final AdViewCore core = new AdViewCore();
    public final AdListenerWrapper events = new AdListenerWrapper(core);
    public BannerSize adSize;
    public String adUnitId;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEvents listener) {
        synchronized (events.lock) {
            events.listener = listener;
        }
    }

    public void load(AdLoadRequest request) {
        // Ignores the request and always reports success, where the SDK can report a failed load.
        new Handler(Looper.getMainLooper()).post(events::onLoaded);
    }
}
