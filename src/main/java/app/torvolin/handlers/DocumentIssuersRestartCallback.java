/*
 * Counterpart of DocumentByIssuerRestartCallback for a DocumentIssuersActivity. It keeps only the
 * activity reference and turns each accepted result into a restartTorvoLin call.
 */
package app.torvolin.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Restarts TorvoLin in DocumentIssuersActivity after any result except RESULT_CANCELED (code 0),
 * which leaves the activity as it is.
 */
public final class DocumentIssuersRestartCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Activity passed in at construction; it is the only target of the callback.
     */
    public final DocumentIssuersActivity activity;
    
    public DocumentIssuersRestartCallback(final DocumentIssuersActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onActivityResult(final ActivityResult activityResult) {
        // A null result throws through the Kotlin null check before the code is read.
        Intrinsics.checkNotNullParameter((Object)activityResult, "result");
        if (activityResult.getResultCode() != 0) {
            this.activity.restartTorvoLin();
        }
    }
}
