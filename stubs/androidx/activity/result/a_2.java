// Stand-in for AndroidX's activity result (not served under this name): the result code and the
// returned intent.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final Intent intent;
    public final int resultCode;

    public a_2(Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }
}
