package app.screens;

import handlers.LoadResult;

/**
 * Callback for a finished ad load request.
 */
public interface AdRequestListener {
    void onLoaded(LoadResult result);
}
