/*
 * Reports a dialog cancel as false to a suspended coroutine, resuming it only while it is still
 * active.
 */
package app.files;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Result;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final CancellableContinuation continuation;

    public CancelListener(CancellableContinuationImpl resumableImpl) {
        this.continuation = resumableImpl;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancellableContinuation continuation = this.continuation;
        // Resuming a continuation twice throws, so the call is skipped once another path has
        // resumed or cancelled the coroutine.
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.FALSE);
        }
    }
}
