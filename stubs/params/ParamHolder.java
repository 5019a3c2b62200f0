// Stand-in for Firebase's message parameters (not served here): a message is a notification when its
// bundle holds a notification key, the title or the body.
package params;

import android.os.Bundle;

public final class ParamHolder {
    public static final String TITLE = "gcm.n.title";
    public static final String BODY = "gcm.n.body";

    public final Bundle bundle;

    public ParamHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Firebase tests an enable key, not title or body.
     */
    public static boolean isNotification(Bundle bundle) {
        return bundle.containsKey(TITLE) || bundle.containsKey(BODY);
    }
}
