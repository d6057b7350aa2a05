package app.repository;

import app.api.RetrofitResponseCallback;
import app.api.Resource;
import fo.b0_2;
import fo.m_2;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseForwarder15 implements RetrofitResponseCallback {
    public final b0_2 channel;

    public ResponseForwarder15(b0_2 producerScope) {
        this.channel = producerScope;
    }

    @Override
    public void onResult(Resource response) {
        // A null response throws before anything is sent, and the cast below fails unless the
        // constructor got an m_2.
        Intrinsics.checkNotNullParameter(response, "response");
        ((m_2) this.channel).trySend_JP2dKIU(response);
    }
}
