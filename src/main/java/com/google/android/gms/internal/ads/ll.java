/*
 * Binder client proxy for the mediation adapter listener interface named in the constructor. Each
 * method takes a fresh parcel from g0(), writes its arguments in a fixed order and hands it to l2
 * with its own numeric code. Methods without arguments send the parcel empty, so only the code
 * tells the calls apart.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends da implements nl {
    public ll(IBinder binder) {
        // The interface descriptor is passed to the base class along with the remote binder.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void A1(q2.d2_2 parcelable) {
        Parcel parcel = g0();
        // The d2_2 parcelable is written through fa.c and sent with code 24; i3 does the same with
        // code 23.
        fa.c(parcel, parcelable);
        l2(parcel, 24);
    }

    @Override
    public final void D() {
        l2(g0(), 15);
    }

    @Override
    public final void G3() {
        l2(g0(), 13);
    }

    @Override
    public final void N0(ih errorWrapper, String message) {
        Parcel parcel = g0();
        // fa.e writes the wrapper before the message, so the reader under code 10 must take them
        // in that order.
        fa.e(parcel, errorWrapper);
        parcel.writeString(message);
        l2(parcel, 10);
    }

    @Override
    public final void W1() {
        l2(g0(), 5);
    }

    @Override
    public final void W2(int code) {
        throw null;
    }

    @Override
    public final void a2(String message, int code) {
        Parcel parcel = g0();
        // The code is written before the message, the reverse of the parameter order, so the
        // reader under code 22 sees the int first and then the string.
        parcel.writeInt(code);
        parcel.writeString(message);
        l2(parcel, 22);
    }

    @Override
    public final void b0(String message) {
        Parcel parcel = g0();
        parcel.writeString(message);
        l2(parcel, 21);
    }

    @Override
    public final void i1(mp listener) {
        throw null;
    }

    @Override
    public final void i3(q2.d2_2 parcelable) {
        Parcel parcel = g0();
        fa.c(parcel, parcelable);
        l2(parcel, 23);
    }

    @Override
    public final void l() {
        l2(g0(), 4);
    }

    @Override
    public final void n() {
        l2(g0(), 6);
    }

    @Override
    public final void o() {
        l2(g0(), 2);
    }

    @Override
    public final void p() {
        l2(g0(), 8);
    }

    @Override
    public final void r() {
        l2(g0(), 11);
    }

    @Override
    public final void s() {
        l2(g0(), 1);
    }

    @Override
    public final void t2(op listener) {
        Parcel parcel = g0();
        fa.e(parcel, listener);
        l2(parcel, 16);
    }

    @Override
    public final void v3(String first, String second) {
        Parcel parcel = g0();
        parcel.writeString(first);
        parcel.writeString(second);
        l2(parcel, 9);
    }

    @Override
    public final void w() {
        l2(g0(), 18);
    }

    @Override
    public final void x() {
        l2(g0(), 20);
    }

    @Override
    public final void z(int code) {
        Parcel parcel = g0();
        parcel.writeInt(code);
        l2(parcel, 3);
    }
}
