package app.screens;

import androidx.appcompat.app.AlertDialog;

/**
 * Callback for a dialog that has been shown, so its views can be found through it.
 */
public interface DialogLoadedListener {
    /**
     * The dialog is passed in so its buttons can be found and wired.
     */
    void onLoaded(AlertDialog result);
}
