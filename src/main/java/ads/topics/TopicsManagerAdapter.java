package ads.topics;

import android.adservices.topics.TopicsManager;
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

    private static TopicsManager topicsManager(Context context) {
        TopicsManager systemService = context.getSystemService(TopicsManager.class);
        // Fails through Intrinsics when the platform gives no Topics service for this context.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
        return systemService;
    }

}
