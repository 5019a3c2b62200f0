// Stand-in for Firebase's incoming message (not served here): its bundle, and the data map and
// notification part that are built from it on first use.
package messaging;

import android.os.Bundle;

import com.google.android.gms.internal.ads.ve;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public ve notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
