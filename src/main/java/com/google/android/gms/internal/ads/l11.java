/*
 * Future backed by a wrapped task, which both constructors build from this future and the given
 * callable. run() executes the task if it is still held and then drops it. d() describes the task,
 * and e() calls g() on it when the state in q is an mz0 with flag a set.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class l11 extends r01 implements RunnableFuture {
    public volatile k11 x;

    public l11(j01 callable) {
        this.x = new k11(this, callable);
    }

    @Override
    public final String d() {
        a11 task = this.x;
        if (task != null) {
            return h1.x_2.c("task=[", task.toString(), "]");
        }
        return super.d();
    }

    @Override
    public final void e() {
        Object state = this.q;
        boolean interrupted = state instanceof mz0 && ((mz0) state).a;
        a11 task = this.x;
        if (interrupted & (task != null)) {
            task.g();
        }
        this.x = null;
    }

    @Override
    public final void run() {
        a11 task = this.x;
        if (task != null) {
            task.run();
        }
        this.x = null;
    }

    public l11(Callable callable) {
        this.x = new k11(this, callable);
    }
}
