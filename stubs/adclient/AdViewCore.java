// Stand-in for the ads SDK's ad view internals (not served here): the holder of the last response and
// the remote ad manager, which is null here, as no ad server is reached.
package adclient;

import androidx.activity.result.c_2;

public final class AdViewCore {
    public final c_2 responseListener = new c_2();
    public AdManagerBinder manager;
}
