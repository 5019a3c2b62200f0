package apicompat;

import android.adservices.topics.GetTopicsRequest;

/**
 * Makes the platform's Topics request builder.
 */
public final class TopicsApiCompat {
    public static GetTopicsRequest.Builder newRequestBuilder() {
        // Every call returns a new builder holding the platform defaults.
        return new GetTopicsRequest.Builder();
    }
}
