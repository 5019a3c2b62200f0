// Stand-in for Firebase's incoming message (not served here): its bundle, and the data map and
// notification part that are built from it on first use.
package messaging;

import android.os.Bundle;

import java.util.Map;

import params.ParamHolder;

public final class RemoteMessage {
    public final Bundle bundle;
    /**
     * Unlike Firebase, nothing here builds data or notification.
     */
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part of a message: its title and body. */
    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(ParamHolder params) {
            this.title = params.bundle.getString(ParamHolder.TITLE);
            this.body = params.bundle.getString(ParamHolder.BODY);
        }
    }
}
