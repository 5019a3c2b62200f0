/*
 * Fetches ad topics from the platform Topics service as a suspend call written out by hand.
 * obtainTopics builds the platform request through buildRequest and hands the manager a receiver
 * that resumes a SafeContinuation. When the answer arrives, convertResponse copies each platform
 * topic into a Topic and wraps them in a TopicsList. A TopicsContinuation carries the provider and
 * the state between the first entry and the resumed one.
 */
package ads.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;

import apicompat.TopicsApiCompat;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the platform Topics service for the topics of a request and turns its answer into a
 * TopicsList.
 */
public class TopicsProvider {
    /**
     * Every request made through this provider goes to this one manager.
     */
    public final TopicsManager topicsManager;

    public TopicsProvider(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    /**
     * The platform request carries the SDK name only.
     */
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return TopicsApiCompat.newRequestBuilder().setAdsSdkName(request.adsSdkName).build();
    }

    public final TopicsList convertResponse(GetTopicsResponse response) {
        // The order and count follow the platform list, and the Topic constructor takes the topic
        // id first. For example, a platform topic with taxonomy 4, model 7 and id 10 becomes
        // Topic(10, 4, 7).
        List<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic topic : response.getTopics()) {
            topics.add(new Topic(topic.getTopicId(), topic.getTaxonomyVersion(), topic.getModelVersion()));
        }
        return new TopicsList(topics);
    }

    /**
     * The suspend call: state 0 asks the service and suspends until it answers; state 1, entered
     * again through TopicsContinuation, turns the answer into a TopicsList or throws the service's
     * error, which then reaches the caller's continuation.
     */
    public static Object obtainTopics(TopicsProvider provider, TopicsRequest request, Continuation completion) {
        TopicsContinuation continuation;
        // A re-entry is marked by the sign bit of state, which the resume path sets; subtracting
        // it leaves the real state, 0 or 1. Any other completion, including the caller's own, gets
        // a new continuation that wraps it.
        if (completion instanceof TopicsContinuation
                && (((TopicsContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (TopicsContinuation) completion;
            continuation.state -= Integer.MIN_VALUE;
        } else {
            continuation = new TopicsContinuation(provider, completion);
        }
        // On a re-entry this holds the response, or the failure, that the continuation was resumed
        // with.
        Object result = continuation.result;
        switch (continuation.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The provider is stored and the state moves to 1 before the request goes out, so
                // an answer that arrives later finds both.
                continuation.provider = provider;
                continuation.state = 1;
                // Built on the intercepted continuation, so a late answer resumes through the
                // caller's interceptor, if there is one.
                SafeContinuation answer = new SafeContinuation(continuation.intercepted());
                GetTopicsRequest platformRequest = provider.buildRequest(request);
                // Runnable::run makes the receiver run on whatever thread the service calls back
                // on, with no hand-off of its own.
                provider.topicsManager.getTopics(platformRequest, Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
                    @Override
                    public void onResult(GetTopicsResponse response) {
                        answer.resumeWith(response);
                    }

                    @Override
                    public void onError(Exception error) {
                        // The error travels as a failure result, so throwOnFailure rethrows it and
                        // it reaches the caller.
                        answer.resumeWith(ResultKt.createFailure(error));
                    }
                });
                // If the service has already answered, getOrThrow gives the response, or throws
                // its error, and control falls through to the conversion. Otherwise the suspend
                // marker goes back to the caller, and the resume enters again at state 1.
                result = answer.getOrThrow();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                provider = continuation.provider;
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any state other than 0 or 1 means the continuation was resumed without the call
                // having started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return provider.convertResponse((GetTopicsResponse) result);
    }
}
