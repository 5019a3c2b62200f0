// Stand-in for an ads SDK wrapper (not served here): holds its delegate.
package com.google.android.gms.internal.ads;

public class jy0 {
    public final oy0 delegate;

    public jy0(oy0 delegate) {
        this.delegate = delegate;
    }
}
