/*
 * Single-method interface that turns an no0 source into an mw.
 */
package com.google.android.gms.internal.ads;

public interface oo0 {
    mw d(no0 source);
}
