/*
 * Reports a dialog dismissal as false to a suspended coroutine, resuming it only while the
 * coroutine is still active.
 */
package app.files;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Result;

public final class DismissContinuationListener implements DialogInterface.OnDismissListener {
    public final CancellableContinuation continuation;

    public DismissContinuationListener(CancellableContinuationImpl resumableImpl) {
        this.continuation = resumableImpl;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CancellableContinuation continuation = this.continuation;
        // A continuation that has already been resumed or cancelled would throw on a second
        // resume, so the call is skipped.
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.FALSE);
        }
    }
}
