package app.files;

import android.content.DialogInterface;

import app.coroutines.Resumable;
import app.coroutines.ResumableImpl;

import kotlin.Result;

/**
 * Resumes the coroutine with false on dismiss. A cancel also dismisses, so isActive prevents a
 * second resume when a cancel listener is attached as well.
 */
public final class DismissContinuationListener implements DialogInterface.OnDismissListener {
    public final Resumable continuation;

    public DismissContinuationListener(ResumableImpl resumableImpl) {
        this.continuation = resumableImpl;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Resumable continuation = this.continuation;
        if (continuation.isActive()) {
            int i = Result.a;
            continuation.resumeWith(Result.constructor_impl(Boolean.FALSE));
        }
    }
}
