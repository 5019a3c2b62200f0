// Stand-in for the ads SDK's function that gives a future (not served here).
package com.google.android.gms.internal.ads;

public interface k01 {
    b4.a_2 f(Object value);
}
