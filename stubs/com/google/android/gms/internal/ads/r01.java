// Stand-in for the ads SDK's small future (not served here). q is null while pending, then holds the
// value, a failure or an mz0 cancellation; e() runs once it is done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class r01 implements b4.a_2 {
    private static final Object NULL = new Object();

    public volatile Object q;

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private boolean complete(Object state) {
        synchronized (this) {
            if (q != null) {
                return false;
            }
            q = state;
            notifyAll();
        }
        e();
        return true;
    }

    final boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    final boolean setException(Throwable failure) {
        return complete(new Failure(failure));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new mz0(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return q instanceof mz0;
    }

    @Override
    public boolean isDone() {
        return q != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (q == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (q == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object state = q;
        if (state instanceof mz0) {
            throw new CancellationException();
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).cause);
        }
        return state == NULL ? null : state;
    }

    /** What the text of a pending future tells of it. */
    public String d() {
        return null;
    }

    /** Runs once the future is done. */
    public void e() {
    }

    @Override
    public String toString() {
        Object state = q;
        String status = state == null ? "PENDING, info=[" + d() + "]"
                : state instanceof mz0 ? "CANCELLED" : state instanceof Failure ? "FAILURE" : "SUCCESS";
        return super.toString() + "[status=" + status + "]";
    }
}
