/*
 * Collects TorvoLinState values for TorvolinLoginSignupFragment and forwards login-init outcomes
 * to it. A success hands the response to handleLoginInitSuccess, and a failure hands a message to
 * handleLoginFailure. LoginIdle and any other state type are ignored, and every path returns Unit
 * so collection continues.
 */
package app.torvolin.handlers;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinLoginSignupFragment;

import kotlin.coroutines.Continuation;
import app.torvolin.coroutines.TorvoLinState;
import app.torvolin.coroutines.LoginIdle;
import app.torvolin.coroutines.LoginInitFailed;
import app.torvolin.coroutines.LoginInitSuccess;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoginEventCollector implements FlowCollector<TorvoLinState> {
    public final TorvolinLoginSignupFragment fragment;

    @Override
    public Object emit(TorvoLinState torvoLinState, Continuation<? super Unit> continuation) {
        if (torvoLinState instanceof LoginIdle) {
            return Unit.INSTANCE;
        }
        if (torvoLinState instanceof LoginInitSuccess) {
            this.fragment.handleLoginInitSuccess(((LoginInitSuccess) torvoLinState).getResponse());
            return Unit.INSTANCE;
        }
        if (torvoLinState instanceof LoginInitFailed) {
            // The explicit reason text is used over the resource id when both exist.
            String reasonString = ((LoginInitFailed) torvoLinState).getReasonString();
            if (reasonString == null) {
                // Fall back to the string resource when no reason text was given.
                Integer reasonRes = ((LoginInitFailed) torvoLinState).getReasonRes();
                // A failure that carries neither text nor a resource id throws here, and the
                // exception propagates out of emit.
                Intrinsics.checkNotNull(reasonRes);
                reasonString = this.fragment.getString(reasonRes.intValue());
                Intrinsics.checkNotNullExpressionValue(reasonString, "getString(event.reasonRes!!)");
            }
            // Both the text and the resource form reach the fragment as a plain String.
            this.fragment.handleLoginFailure(reasonString);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public LoginEventCollector(TorvolinLoginSignupFragment torvolinLoginSignupFragment) {
        this.fragment = torvolinLoginSignupFragment;
    }
}
