// Stand-in for the ads SDK's cancellation record (not served here): a tells whether the running task
// was to be interrupted.
package com.google.android.gms.internal.ads;

public final class mz0 {
    public final boolean a;

    public mz0(boolean a) {
        this.a = a;
    }
}
