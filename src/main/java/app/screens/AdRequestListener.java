package app.screens;

import androidx.appcompat.app.AlertDialog;

/**
 * Callback for a finished ad load request.
 */
public interface AdRequestListener {
    void onLoaded(AlertDialog result);
}
