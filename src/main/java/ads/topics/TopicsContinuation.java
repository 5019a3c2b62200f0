/*
 * Holds a suspended TopicsProvider.obtainTopics call between steps: on resumption it saves the
 * delivered value in result, sets the sign bit of state, and re-enters obtainTopics with itself as
 * the continuation.
 */
package ads.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public TopicsProvider provider;

    public final TopicsProvider baseProvider;

    public TopicsContinuation(TopicsProvider baseProvider, Continuation completion) {
        super(completion);
        this.baseProvider = baseProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TopicsProvider.obtainTopics(this.baseProvider, null, this);
    }
}
