// Stand-in for the ads SDK's mediation adapter listener interface (not served here).
package com.google.android.gms.internal.ads;

public interface nl {
    void A1(q2.d2_2 parcelable);

    void D();

    void G3();

    void N0(ih errorWrapper, String message);

    void W1();

    void W2(int code);

    void a2(String message, int code);

    void b0(String message);

    void i1(mp listener);

    void i3(q2.d2_2 parcelable);

    void l();

    void n();

    void o();

    void p();

    void r();

    void s();

    void t2(op listener);

    void v3(String first, String second);

    void w();

    void x();

    void z(int code);
}
