/*
 * Turns Play Services task callbacks into the completion of a suspended coroutine, finishing it
 * with Unit in up to two stages. With step 0 it waits on a first task and, only if that task
 * succeeded, starts a Remote Config fetchAndActivate and registers a step-1 listener that shares
 * the same continuation. Any other step just resumes the continuation. Task failures are not
 * passed on, so the awaiting coroutine resumes normally either way.
 */
package app.remoteconfig;

import kotlin.Unit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableDeferred;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {

    /**
     * Shared with the chained step-1 listener, so both stages complete the same suspended call.
     */
    public final CancellableContinuation completer;

    public TaskCompletionListener(CancellableContinuation completer, int step) {
        this.step = step;
        this.completer = completer;
    }

    @Override
    public final void onComplete(Task task) {
        switch (step) {
            case 0: {
                boolean successful = task.isSuccessful();
                CancellableContinuation continuation = completer;
                if (successful) {
                    RemoteConfigHelper.INSTANCE.getRemoteConfig()
                            .fetchAndActivate()
                            .addOnCompleteListener(
                                    new TaskCompletionListener(continuation, 1));
                } else if (!continuation.isCompleted()) {
                    // The continuation is resumed only if it is not yet completed, so one that was
                    // already resumed or cancelled is not resumed a second time.
                    Unit unit = Unit.INSTANCE;
                    continuation
                            .resumeWith(unit);
                }
                return;
            }
            default: {
                CancellableContinuation continuation = completer;
                if (!continuation.isCompleted()) {
                    Unit unit = Unit.INSTANCE;
                    continuation
                            .resumeWith(unit);
                }
            }
        }
    }

    /**
     * Selects the branch in onComplete: 0 is the first task, and any other value is the final
     * stage.
     */
    public final int step;
}
