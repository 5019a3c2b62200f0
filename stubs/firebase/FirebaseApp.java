// Stand-in for Firebase's app object (not served here): one per process, holding the context it was
// initialised with.
package firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    /** The context from initializeApp, null before. */
    public Context context;

    /**
     * Creates the app on demand, where Firebase throws before initializeApp.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp app = getInstance();
        app.context = context;
        return app;
    }
}
