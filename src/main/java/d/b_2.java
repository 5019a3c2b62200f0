/*
 * Abstract base class holding an int type code q, which the chosen constructor sets, plus many
 * hook methods whose defaults do nothing, return false or return null. Subclasses must implement
 * h, which builds an Intent from a context and an input, and o, which turns a returned Intent and
 * result code into a result. The other hooks are overridden as needed.
 */
package d;

import android.content.Intent;

import androidx.activity.i_2;

import com.google.android.gms.internal.ads.jy0;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.oz0;
import com.google.android.gms.internal.ads.wz0;
import com.google.android.gms.internal.ads.xz0;

import kotlin.jvm.internal.Intrinsics;

import p.g_2;
import p.h_2;

import r1.f_2;

public abstract class b_2 {
    public int q;

    public b_2() {
        // The no-argument constructor sets type code 6; the other constructors set 3, 7, 1 or the
        // value passed in.
        q = 6;
    }

    public static jy0 w(oy0 delegate) {
        return new jy0(delegate);
    }

    public f_2 i(i_2 context, Object input) {
        // Throws if context is null; otherwise this base version returns null.
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public void j() {}

    public void l() {}

    public void m() {}

    @Override
    public String toString() {
        switch (q) {
            case 5:
                // Only type 5 delegates to u(), which returns null in this class, so a type-5
                // subclass has to override u() for toString to work.
                return u().toString();
            default:
                return super.toString();
        }
    }

    public b_2(int type) {
        q = type;
    }

    public b_2(a2.c_2 source) {
        // The source argument is unused; the overload alone selects code 3.
        this(3);
    }

    public b_2(a_2 source) {
        q = 7;
    }

    public b_2(Object source) {
        this(1);
    }

    public boolean A(xz0 future, Object expected, Object update) { return false; }

    public boolean B(xz0 future, wz0 expected, wz0 update) { return false; }

    public boolean b(h_2 future, p.d_2 expected, p.d_2 update) { return false; }

    public boolean c(s1.h_2 future, s1.c_2 expected, s1.c_2 update) { return false; }

    public boolean d(h_2 future, Object expected, Object update) { return false; }

    public boolean e(s1.h_2 future, Object expected, Object update) { return false; }

    public boolean f(h_2 future, g_2 expected, g_2 update) { return false; }

    public boolean g(s1.h_2 future, s1.g_2 expected, s1.g_2 update) { return false; }

    public abstract Intent h(i_2 context, Object input);

    public void k() {}

    public void n() {}

    public abstract Object o(Intent intent, int resultCode);

    public void p(g_2 waiter, g_2 next) {}

    public void q(s1.g_2 waiter, s1.g_2 next) {}

    public void r(g_2 waiter, Thread thread) {}

    public void s(s1.g_2 waiter, Thread thread) {}

    public oz0 t(xz0 future) { return null; }

    public Object u() { return null; }

    public wz0 v(xz0 future) { return null; }

    public void x(wz0 waiter, wz0 next) {}

    public void y(wz0 waiter, Thread thread) {}

    public boolean z(xz0 future, oz0 expected, oz0 update) { return false; }
}
