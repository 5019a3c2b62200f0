// Stand-in for the platform's Topics service, which the Robolectric host lacks: a shadow of
// TopicsManager that answers getTopics on the main looper with the topics, or the error, that a
// test's own call set (none by default). It keeps the last request it was asked.
package adservices;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.os.Handler;
import android.os.Looper;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(TopicsManager.class)
public class TopicsServiceShadow {
    private static List<Topic> topics = new ArrayList<>();
    private static Exception error;
    public static GetTopicsRequest lastRequest;

    public static void answer(List<Topic> topics, Exception error) {
        TopicsServiceShadow.topics = topics;
        TopicsServiceShadow.error = error;
    }

    @Resetter
    public static void reset() {
        answer(new ArrayList<>(), null);
        lastRequest = null;
    }

    @Implementation
    protected void getTopics(GetTopicsRequest request, Executor executor,
            OutcomeReceiver<GetTopicsResponse, Exception> receiver) {
        lastRequest = request;
        List<Topic> answer = topics;
        Exception failure = error;
        // Replies only once the main looper runs, while the platform's TopicsManager replies from
        // its service without it.
        new Handler(Looper.getMainLooper()).post(() -> executor.execute(() -> {
            if (failure != null) {
                receiver.onError(failure);
            } else {
                receiver.onResult(new GetTopicsResponse.Builder(answer).build());
            }
        }));
    }
}
