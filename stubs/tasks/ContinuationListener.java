// Stand-in for a Firebase task listener (not served here): runs its action on the executor and
// completes its result task with what the action returns.
package tasks;

import java.util.concurrent.Executor;

import callbacks.ContinuationAction;

public final class ContinuationListener {
    public final Executor executor;
    public final ContinuationAction action;
    public final ListenableTask result;

    public ContinuationListener(Executor executor, ContinuationAction action, ListenableTask result) {
        this.executor = executor;
        this.action = action;
        this.result = result;
    }

    public void onComplete(ListenableTask task) {
        // Unlike Firebase, a throwing action leaves result unset.
        executor.execute(() -> result.setResult(action.then(task)));
    }
}
