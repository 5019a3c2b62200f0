// Stand-in for the ads SDK's full-screen ad load callback (not served here).
package fullscreen;

import adsapi.AdFailure;

public abstract class FullScreenLoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdFailure error);
}
