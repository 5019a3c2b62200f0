// Stand-in for the Google Mobile Ads SDK entry point (not served here): initialising records the
// context and tells the listener at once. No network.
package com.google.android.gms.ads;

import android.content.Context;

import screens.InitializationListener;

public final class MobileAds {
    /** The context the SDK was initialised with, null before. */
    public static Context context;

    public static void initialize(Context context, InitializationListener listener) {
        MobileAds.context = context;
        listener.onInitialized();
    }
}
