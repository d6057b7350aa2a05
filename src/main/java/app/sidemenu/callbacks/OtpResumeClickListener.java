package app.sidemenu.callbacks;

import android.view.View;

import co.n_2;
import co.o_2;

public final class OtpResumeClickListener implements View.OnClickListener {
    public final n_2 continuation;

    public OtpResumeClickListener(o_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onClick(View view) {
        // Every click resumes the held continuation with TRUE; no other value is ever sent.
        Boolean result = Boolean.TRUE;
        this.continuation.resume(result, null);
    }
}
