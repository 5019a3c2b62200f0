/*
 * Shared instance of a function that returns its input cast to b4.a_2.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements k01 {
    public static final o00 a = new o00();

    @Override
    public final b4.a_2 f(Object value) {
        return (b4.a_2) value;
    }
}
