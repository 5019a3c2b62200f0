package ads.topics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Topics manager adapter.
 */
public final class TopicsManagerAdapter extends TopicsProvider {

    /**
     * Takes the platform Topics service from the context and passes it to the provider.
     */
    public TopicsManagerAdapter(Context context) {
        super(topicsManager(context));
    }

    private static android.adservices.topics.TopicsManager topicsManager(Context context) {
        android.adservices.topics.TopicsManager systemService = context.getSystemService(android.adservices.topics.TopicsManager.class);
        // Fails through Intrinsics when the platform gives no Topics service for this context.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
        return systemService;
    }

}
