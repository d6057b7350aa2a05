package app.files;

import android.content.DialogInterface;

import app.coroutines.Resumable;
import app.coroutines.ResumableImpl;

import kotlin.Result;

/**
 * Resumes the waiting coroutine with false on cancel. The isActive check skips a continuation that
 * has already completed.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Resumable continuation;

    public CancelListener(ResumableImpl resumableImpl) {
        this.continuation = resumableImpl;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Resumable continuation = this.continuation;
        if (continuation.isActive()) {
            int i = Result.a;
            continuation.resumeWith(Result.constructor_impl(Boolean.FALSE));
        }
    }
}
