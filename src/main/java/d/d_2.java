/*
 * Contract whose input is already the Intent to launch, returned unchanged after a null check on
 * the context. Its result wraps the returned Intent and its result code in an
 * androidx.activity.result.a_2.
 */
package d;

import android.content.Intent;

import androidx.activity.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 extends b_2 {
    public d_2() {
        super(0);
    }

    @Override
    public final Intent h(i_2 context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        return intent;
    }

    @Override
    public final Object o(Intent intent, int resultCode) {
        return new androidx.activity.result.a_2(intent, resultCode);
    }
}
