/*
 * Runnable that runs one ML Kit callable for a CancellableTask and reports the outcome through a
 * TaskCompletionSource. It loads the task on first use, tracked by the task's shared loaded flag.
 * It checks the cancellation token before loading, before calling, after calling and on failure.
 * Whenever cancellation has been requested, it cancels the token source instead of setting a
 * result or an exception.
 */
package mlkit.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableTaskRunnable implements Runnable {
    public final CancellableTask task;

    public final CancellationToken cancellationToken;

    public final CancellationTokenSource cancellationTokenSource;

    public final Callable callable;

    public final TaskCompletionSource taskCompletionSource;

    public CancellableTaskRunnable(CancellableTask cancellableTask, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, Callable callable, TaskCompletionSource taskCompletionSource) {
        this.task = cancellableTask;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.callable = callable;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        CancellationToken cancellationToken = this.cancellationToken;
        if (cancellationToken.isCancellationRequested()) {
            this.cancellationTokenSource.cancel();
            return;
        }
        // The flag is set only after load returns, so a load that throws leaves it false and the
        // next run tries again.
        AtomicBoolean atomicBoolean = this.task.loaded;
        try {
            Object call;
            // Loads the task once, then runs the callable; runtime failures are reported as ML Kit errors.
            try {
                if (!atomicBoolean.get()) {
                    this.task.load();
                    atomicBoolean.set(true);
                }
                if (cancellationToken.isCancellationRequested()) {
                    this.cancellationTokenSource.cancel();
                    return;
                }
                call = callable.call();
            } catch (RuntimeException e2) {
                // Wraps runtime failures with code 13. MlKitException is a checked exception, so
                // the outer catch below receives it and puts it on the completion source.
                throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e2);
            }
            if (cancellationToken.isCancellationRequested()) {
                this.cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setResult(call);
            }
        } catch (Exception e) {
            if (cancellationToken.isCancellationRequested()) {
                this.cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setException(e);
            }
        }
    }
}
