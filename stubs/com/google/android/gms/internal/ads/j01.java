// Stand-in for the ads SDK's task that gives a future (not served here).
package com.google.android.gms.internal.ads;

public interface j01 {
    b4.a_2 a() throws Exception;
}
