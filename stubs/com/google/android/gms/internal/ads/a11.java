// Stand-in for the ads SDK's interruptible task (not served here): runs once, and g() interrupts the
// thread running it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class a11 implements Runnable {
    private final AtomicBoolean started = new AtomicBoolean();
    private volatile Thread runner;

    /** Computes the result. */
    abstract Object a() throws Exception;

    /** Hands the result, or the failure, on. */
    abstract void b(Object value, Throwable failure);

    @Override
    public final void run() {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        runner = Thread.currentThread();
        Object value = null;
        Throwable failure = null;
        try {
            value = a();
        } catch (Throwable t) {
            failure = t;
        } finally {
            runner = null;
        }
        b(value, failure);
    }

    public final void g() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
