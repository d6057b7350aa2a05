/*
 * Turns an Android dialog button click into the result of a suspended coroutine, resuming it with
 * true for the positive button and false for the negative one.
 */
package app.files;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final CancellableContinuation continuation;

    public DialogClickListener(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; any other button
        // leaves the continuation suspended.
        if (i == -1) {
            // The isActive check skips a continuation that has already been resumed or cancelled.
            if (cancellableContinuation.isActive()) {
                cancellableContinuation.resumeWith(Boolean.TRUE);
            }
        } else if (i == -2 && cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Boolean.FALSE);
        }
    }
}
