// Stand-in for a Firebase task continuation (not served here): run on a completed messaging task, it
// subscribes the messaging instance to the topic it holds.
package callbacks;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.ListenableTask;

public final class ContinuationAction {
    public final int kind;
    public final String topic;

    public ContinuationAction(int kind, String topic) {
        this.kind = kind;
        this.topic = topic;
    }

    public Object then(ListenableTask task) {
        ((FirebaseMessaging) task.result).subscribeToTopic(topic);
        return null;
    }
}
