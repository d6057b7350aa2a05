/*
 * Restarts the global search activity's flow when a launched activity returns any result code
 * other than 0. Activity.RESULT_CANCELED is 0, so a cancelled result does nothing, while RESULT_OK
 * (-1) or a custom code calls restartTorvoLin.
 */
package app.torvolin.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TorvolinResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TorvolinGlobalSearchActivity activity;

    public TorvolinResultCallback(TorvolinGlobalSearchActivity torvolinGlobalSearchActivity) {
        this.activity = torvolinGlobalSearchActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() != 0) {
            this.activity.restartTorvoLin();
        }
    }
}
