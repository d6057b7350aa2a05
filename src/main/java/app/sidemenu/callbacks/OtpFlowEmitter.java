/*
 * Collects ProfileState values from a flow for the OTP screen and turns each one into a UI
 * reaction on the fragment. Each emission first removes the loader from the root layout, then
 * branches on the state type. A send success starts the SMS retriever and toasts the message, a
 * verification success passes the response to the fragment, and an IVR success starts the OTP
 * timer. The three failure types open an info dialog, and any other state only clears the loader.
 */
package app.sidemenu.callbacks;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment;
import app.auth.result.OtpFailure;
import app.auth.result.OtpIvrFailure;
import app.auth.result.OtpIvrSuccess;
import app.auth.result.OtpSuccess;
import app.auth.result.OtpVerificationFailure;
import app.auth.result.OtpVerificationSuccess;
import app.auth.result.ProfileState;
import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFlowEmitter implements FlowCollector {
    public final OtpFragment fragment;

    public OtpFlowEmitter(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    /**
     * Bridge for the untyped FlowCollector interface. A value that is not a ProfileState fails the
     * cast with ClassCastException.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ProfileState) value, continuation);
    }

    public final Object emit(ProfileState profileState, Continuation<? super Unit> continuation) {
        OtpFragment otpFragment = this.fragment;
        // Runs before any branch, so every emitted state, matched or not, clears the loader.
        CommonUiExtensionsKt.removeLoader(otpFragment, otpFragment.getViewDataBinding().rootLayout);
        // The first matching instanceof wins, so the order matters only if one of these state
        // types extends another.
        if (profileState instanceof OtpSuccess) {
            otpFragment.startSmsRetriever();
            CommonUiExtensionsKt.showToast(otpFragment, ((OtpSuccess) profileState).getMessage());
        } else if (profileState instanceof OtpFailure) {
            AppUtils.showInfoDialog(otpFragment.requireActivity(), ((OtpFailure) profileState).getMessage(), EmptyAction.INSTANCE);
        } else if (profileState instanceof OtpVerificationSuccess) {
            otpFragment.doOnOtpVerified(((OtpVerificationSuccess) profileState).getResponse());
        } else if (profileState instanceof OtpIvrSuccess) {
            otpFragment.startOtpTimer();
        } else if (profileState instanceof OtpVerificationFailure) {
            FragmentActivity activity = otpFragment.requireActivity();
            OtpVerificationFailure otpVerificationFailure = (OtpVerificationFailure) profileState;
            // A non-null reason string is shown as is. Otherwise the reasonRes resource id is
            // resolved, and if that is also null the generic something_went_wrong text is used, so
            // the dialog always gets a message.
            String reasonString = otpVerificationFailure.getReasonString();
            if (reasonString == null) {
                Integer reasonRes = otpVerificationFailure.getReasonRes();
                reasonString = otpFragment.getString(reasonRes != null ? reasonRes.intValue() : R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(reasonString, "getString(event.reasonRe\u2026ing.something_went_wrong)");
            }
            AppUtils.showInfoDialog(activity, reasonString, EmptyAction.INSTANCE);
        } else if (profileState instanceof OtpIvrFailure) {
            FragmentActivity activity = otpFragment.requireActivity();
            OtpIvrFailure otpIvrFailure = (OtpIvrFailure) profileState;
            // Same three-step fallback for the message as verification failure, applied to IVR
            // failure.
            String reasonString = otpIvrFailure.getReasonString();
            if (reasonString == null) {
                Integer reasonRes = otpIvrFailure.getReasonRes();
                reasonString = otpFragment.getString(reasonRes != null ? reasonRes.intValue() : R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(reasonString, "getString(event.reasonRe\u2026ing.something_went_wrong)");
            }
            AppUtils.showInfoDialog(activity, reasonString, EmptyAction.INSTANCE);
        }
        // Returns Unit.INSTANCE without suspending, so collection continues straight after each
        // state is handled.
        return Unit.INSTANCE;
    }
}
