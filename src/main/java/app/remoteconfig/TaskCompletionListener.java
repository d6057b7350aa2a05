package app.remoteconfig;

import kotlin.Unit;

import co.w2_2;
import co.w_2;
import co.x_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {

    public final w_2 completer;

    public TaskCompletionListener(w_2 completer, int step) {
        this.step = step;
        this.completer = completer;
    }

    @Override
    public final void onComplete(Task task) {
        switch (step) {
            case 0: {
                boolean successful = task.isSuccessful();
                w_2 continuation = completer;
                if (successful) {
                    RemoteConfigHelper.instance.getRemoteConfig()
                            .fetchAndActivate()
                            .addOnCompleteListener(
                                    new TaskCompletionListener(continuation, 1));
                } else if (!((w2_2) continuation).isCompleted()) {
                    Unit unit = Unit.INSTANCE;
                    ((x_2) continuation)
                            .complete(unit);
                }
                return;
            }
            default: {
                w_2 continuation = completer;
                if (!((w2_2) continuation).isCompleted()) {
                    Unit unit = Unit.INSTANCE;
                    ((x_2) continuation)
                            .complete(unit);
                }
            }
        }
    }

    public final int step;
}
