// Stand-in for a Firebase task (not served here): once it has a result, notifyListeners hands it to
// each queued listener, once.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ListenableTask {
    public final Queue<ContinuationListener> listenerQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public volatile Object result;

    /**
     * A second setResult overwrites here; Firebase throws.
     */
    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
        notifyListeners();
    }

    public void notifyListeners() {
        if (!complete) {
            return;
        }
        ContinuationListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
