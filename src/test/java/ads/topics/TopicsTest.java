/*
 * Robolectric tests of the Topics path, with the service replaced by TopicsServiceShadow, whose
 * answer is set before each call and whose last request is kept for checks. The first two tests
 * drive obtainTopics through the two adapters with a Caller continuation. They idle the main
 * looper so that the shadow's answer arrives. The third test pins the equality, hashing and text
 * of the value types.
 */
package ads.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import adservices.TopicsServiceShadow;

import java.util.Arrays;
import java.util.Collections;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TopicsServiceShadow.class)
public class TopicsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The caller's continuation: keeps what it is resumed with. */
    static final class Caller implements Continuation<Object> {
        /**
         * Either a plain value or a failure object arrives here, so the tests unwrap it with
         * throwOnFailure.
         */
        Object result;
        boolean resumed;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
            this.resumed = true;
        }
    }

    @Test
    public void requestAdapterSuspendsThenResumesWithTheServiceTopics() {
        // The service answers with two topics that share taxonomy 4 and model 7, with ids 10 and
        // 20, and no error.
        TopicsServiceShadow.answer(Arrays.asList(new android.adservices.topics.Topic(4, 7, 10),
                new android.adservices.topics.Topic(4, 7, 20)), null);
        Caller caller = new Caller();

        Object returned = TopicsProvider.obtainTopics(new TopicsRequestAdapter(context), new TopicsRequest("lessons-sdk", false), caller);
        // The suspend marker comes back with the caller untouched, so the answer only lands once
        // the main looper runs.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), returned);
        assertFalse(caller.resumed);
        shadowOf(Looper.getMainLooper()).idle();

        // Each platform Topic(taxonomy, model, id) comes back as Topic(id, taxonomy, model). The
        // expected order is reversed against the answer, which passes only because TopicsList
        // equality ignores order.
        assertEquals(new TopicsList(Arrays.asList(new Topic(20, 4, 7), new Topic(10, 4, 7))), caller.result);
        assertEquals("lessons-sdk", TopicsServiceShadow.lastRequest.getAdsSdkName());
        // The request adapter copies the false flag of the TopicsRequest into the platform
        // request.
        assertFalse(TopicsServiceShadow.lastRequest.shouldRecordObservation());
    }

    @Test
    public void managerAdapterLeavesTheFlagAndHandsTheServiceErrorOn() {
        IllegalStateException error = new IllegalStateException("service down");
        // An empty list together with an error: the error path must win.
        TopicsServiceShadow.answer(Collections.emptyList(), error);
        Caller caller = new Caller();

        TopicsProvider.obtainTopics(new TopicsManagerAdapter(context), new TopicsRequest("lessons-sdk", false), caller);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the request adapter copies the flag: this one has the platform's default.
        assertTrue(TopicsServiceShadow.lastRequest.shouldRecordObservation());
        // The caller must receive the very same exception object, not a wrapper around it.
        assertSame(error, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(caller.result)));
    }

    @Test
    public void valuesCompareAndPrintAsTheirCodeSays() {
        Topic topic = new Topic(3, 1, 2);
        assertEquals(new Topic(3, 1, 2), topic);
        assertNotEquals(new Topic(3, 1, 5), topic);
        // The fixed value pins the hash for id 3, taxonomy 1 and model 2, so a change in how Topic
        // combines its fields fails here.
        assertEquals(1026, topic.hashCode());
        assertEquals("Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }", topic.toString());

        Topic other = new Topic(4, 1, 2);
        // Lists holding the same topics in a different order are equal and hash alike.
        assertEquals(new TopicsList(Arrays.asList(topic, other)), new TopicsList(Arrays.asList(other, topic)));
        assertEquals(new TopicsList(Arrays.asList(topic, other)).hashCode(), new TopicsList(Arrays.asList(other, topic)).hashCode());
        // A repeated topic makes a different list, so duplicates count.
        assertNotEquals(new TopicsList(Arrays.asList(topic)), new TopicsList(Arrays.asList(topic, topic)));
        assertEquals("Topics=[" + topic + "]", new TopicsList(Arrays.asList(topic)).toString());
        // A null list is rejected when the TopicsList is constructed.
        assertThrows(NullPointerException.class, () -> new TopicsList(null));

        TopicsRequest request = new TopicsRequest("sdk", true);
        assertEquals(new TopicsRequest("sdk", true), request);
        assertNotEquals(new TopicsRequest("sdk", false), request);
        assertEquals("GetTopicsRequest: adsSdkName=sdk, shouldRecordObservation=true", request.toString());
    }
}
