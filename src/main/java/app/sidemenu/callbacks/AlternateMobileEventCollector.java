/*
 * Reacts to each profile result emitted by a flow for the add-alternate-mobile screen: it first
 * removes the loader from the root layout, then picks a dialog by result type. An update shows the
 * server text or a fallback string, with a follow-up callback. A failure shows its reason, and a
 * retry or any other result shows nothing. Each call finishes without suspending and returns Unit.
 */
package app.sidemenu.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;
import app.auth.result.OtpRetry;
import app.auth.result.ProfileResult;
import app.auth.result.ProfileUpdated;
import app.auth.result.ReasonFailure;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class AlternateMobileEventCollector implements FlowCollector {
    public final AddAlternateMobileNumberActivity activity;

    public AlternateMobileEventCollector(AddAlternateMobileNumberActivity addAlternateMobileNumberActivity) {
        this.activity = addAlternateMobileNumberActivity;
    }

    /**
     * Untyped bridge required by FlowCollector; a value that is not a ProfileResult throws
     * ClassCastException here.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ProfileResult) value, continuation);
    }

    public final Object emit(ProfileResult profileResult, Continuation<? super Unit> continuation) {
        AddAlternateMobileNumberActivity addAlternateMobileNumberActivity = this.activity;
        ConstraintLayout container = addAlternateMobileNumberActivity.getViewDataBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(container, "viewDataBinding.container");
        // Runs before the type checks, so the loader goes away for every result, including results
        // that show no dialog.
        CommonUiExtensionsKt.removeLoader(addAlternateMobileNumberActivity, container);
        if (profileResult instanceof ProfileUpdated) {
            String rd = ((ProfileUpdated) profileResult).getResponse().getRd();
            // A null message in the response falls back to the local phone_number_changed string.
            if (rd == null) {
                rd = addAlternateMobileNumberActivity.getString(R.string.phone_number_changed);
                Intrinsics.checkNotNullExpressionValue(rd, "getString(R.string.phone_number_changed)");
            }
            AppUtils.showInfoDialog(addAlternateMobileNumberActivity, rd, new AlternateNumberResultLambda(addAlternateMobileNumberActivity));
        } else if (profileResult instanceof OtpRetry) {
            // No dialog for this result
        } else if (profileResult instanceof ReasonFailure) {
            AddAlternateMobileNumberActivity addAlternateMobileNumberActivity2 = this.activity;
            ReasonFailure reasonFailure = (ReasonFailure) profileResult;
            String reasonString2 = reasonFailure.getReasonString();
            // Message precedence is the reason text, then the reason string resource, then
            // something_went_wrong when both are null.
            if (reasonString2 == null) {
                Integer reasonRes = reasonFailure.getReasonRes();
                reasonString2 = addAlternateMobileNumberActivity2.getString(reasonRes != null ? reasonRes.intValue() : R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(reasonString2, "getString(event.reasonRe\u2026ing.something_went_wrong)");
            }
            AppUtils.showInfoDialog(addAlternateMobileNumberActivity2, reasonString2, EmptyAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
