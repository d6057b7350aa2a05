/*
 * Keeps only the DocumentByIssuerActivity it was built with and calls back into it. It holds no
 * other state and does nothing else with the result.
 */
package app.torvolin.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Restarts TorvoLin in DocumentByIssuerActivity after any result except RESULT_CANCELED (code
 * 0), which changes nothing.
 */
public final class DocumentByIssuerRestartCallback implements ActivityResultCallback<ActivityResult> {
    public final DocumentByIssuerActivity activity;
    
    public DocumentByIssuerRestartCallback(final DocumentByIssuerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onActivityResult(final ActivityResult activityResult) {
        // A null result throws here, before the result code is read.
        Intrinsics.checkNotNullParameter((Object)activityResult, "result");
        if (activityResult.getResultCode() != 0) {
            this.activity.restartTorvoLin();
        }
    }
}
