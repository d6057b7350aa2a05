/*
 * Click listener that resumes a suspended coroutine with true on each tap, with no condition and
 * no cancellation handler.
 */
package app.sidemenu.callbacks;

import android.view.View;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class OtpResumeClickListener implements View.OnClickListener {
    public final CancellableContinuation continuation;

    public OtpResumeClickListener(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onClick(View view) {
        Boolean result = Boolean.TRUE;
        this.continuation.resume(result, (kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit>) null);
    }
}
