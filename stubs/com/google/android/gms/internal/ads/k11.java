// Stand-in for the ads SDK's future task (not served here): runs its Callable, or the future-giving
// j01 and waits for that future, once, and completes the future it belongs to.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class k11 extends a11 {
    private final r01 future;
    private final Object task;

    public k11(r01 future, Callable callable) {
        this.future = future;
        this.task = callable;
    }

    public k11(r01 future, j01 callable) {
        this.future = future;
        this.task = callable;
    }

    @Override
    Object a() throws Exception {
        if (task instanceof Callable) {
            return ((Callable) task).call();
        }
        try {
            return ((j01) task).a().get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    @Override
    void b(Object value, Throwable failure) {
        if (failure == null) {
            future.set(value);
        } else {
            future.setException(failure);
        }
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
