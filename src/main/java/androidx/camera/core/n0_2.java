/*
 * Base for an image analyser that pairs the current analyzer with its executor. a(image) snapshots
 * both under lock d and returns a future completed by a task queued on that executor. If either is
 * unset, it returns an already failed future. b and c set and clear flag e.
 */
package androidx.camera.core;

import androidx.core.os.OperationCanceledException;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import futures.ImmediateFutures;

public abstract class n0_2 implements androidx.camera.core.impl.t0_2 {
    public h0_2 a;
    /**
     * Volatile, so writes from one thread are seen by readers on others without taking d.
     */
    public volatile int b;
    public Executor c;
    public final Object d = new Object();
    public final AtomicBoolean e = new AtomicBoolean(false);

    public final com.google.common.util.concurrent.u_2 a(e1_2 image) {
        Executor executor;
        h0_2 analyzer;
        // Executor and analyzer are copied together under d, so the null check and the task use
        // one consistent pair.
        synchronized (d) {
            executor = this.c;
            analyzer = this.a;
        }
        // If either is null, the caller gets a future already failed with
        // OperationCanceledException, and no task is queued.
        return analyzer != null && executor != null
                ? CallbackToFutureAdapter.getFuture(new m0_2(this, executor, image, analyzer, 0))
                : ImmediateFutures.immediateFailedFuture(
                        new OperationCanceledException("No analyzer or executor currently set."));
    }

    public void b() {
        e.set(true);
    }

    public void c() {
        e.set(false);
    }
}
