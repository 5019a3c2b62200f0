/*
 * Binds TopicsProvider to the platform TopicsManager of a context and converts each TopicsRequest
 * into a platform GetTopicsRequest through a builder from TopicsApiCompat, copying the SDK name
 * and the observation flag.
 */
package ads.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import apicompat.TopicsApiCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * TopicsRequest adapter.
 */
public final class TopicsRequestAdapter extends TopicsProvider {

    public TopicsRequestAdapter(Context context) {
        super(topicsManager(context));
    }

    private static TopicsManager topicsManager(Context context) {
        TopicsManager systemService = context.getSystemService(TopicsManager.class);
        // Throws when the context gives no TopicsManager, so construction fails early.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
        return systemService;
    }

    @Override
    public final GetTopicsRequest buildRequest(TopicsRequest request) {
        // A null request throws here before any builder is made.
        Intrinsics.checkNotNullParameter(request, "request");
        GetTopicsRequest topicsRequest = TopicsApiCompat.newRequestBuilder().setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation).build();
        Intrinsics.checkNotNullExpressionValue(topicsRequest, "Builder()\n            .s…ion)\n            .build()");
        return topicsRequest;
    }

}
