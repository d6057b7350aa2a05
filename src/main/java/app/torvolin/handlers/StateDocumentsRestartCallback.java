/*
 * Result callback bound to a StateDocumentsActivity. Its only possible effect is calling the
 * activity's restartTorvoLin, chosen by the result code alone, so any returned intent data is
 * ignored.
 */
package app.torvolin.handlers;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StateDocumentsRestartCallback implements ActivityResultCallback<ActivityResult> {
    public final StateDocumentsActivity this$0;

    public StateDocumentsRestartCallback(StateDocumentsActivity stateDocumentsActivity) {
        this.this$0 = stateDocumentsActivity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        // A null result fails fast here, before the code is read.
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Any code other than 0 (RESULT_CANCELED) restarts TorvoLin. A cancelled result does
        // nothing.
        if (activityResult.getResultCode() != 0) {
            this.this$0.restartTorvoLin();
        }
    }
}
