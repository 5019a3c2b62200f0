// Stand-in for an ads SDK remote interface (not served here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ih extends IInterface {
}
