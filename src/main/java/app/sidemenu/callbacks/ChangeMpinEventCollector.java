package app.sidemenu.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import app.auth.result.FailedChangingMpin;
import app.auth.result.MPinChangedSuccessfully;
import app.auth.result.MpinChangeState;
import app.files.CommonUiExtensionsKt;
import app.login.NavGraphIntentFactory;
import app.ui.AppUtils;
import app.ui.DialogUtilsKt;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles {@link MpinChangeState} events for the {@link ChangeMpinFragment}.
 */
public final class ChangeMpinEventCollector implements FlowCollector<MpinChangeState> {

    /**
     * Owning screen, used for the view model, loader, dialogs and activity launch.
     */
    public final ChangeMpinFragment fragment;

    public ChangeMpinEventCollector(ChangeMpinFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Dispatched on the runtime type of {@code it}:
     * <ul>
     *   <li>{@link MPinChangedSuccessfully} - clears stored biometric creds,
     *       removes loader, shows "You will be logged out" toast, then prompts
     *       via {@link AppUtils#showInfoDialog}; user OK
     *       - {@link ChangeMpinLogoutAction}.</li>
     *   <li>{@link FailedChangingMpin} - removes loader and
     *       shows the reason via {@link AppUtils#showInfoDialog}; if
     *       {@link FailedChangingMpin#getShouldStartLoginActivity()} is true, starts
     *       {@link NavGraphHostActivity} on the login graph in a new, cleared task.</li>
     * </ul>
     */
    @Override
    public Object emit(MpinChangeState it,
                       Continuation<? super Unit> continuation) {
        if (it instanceof MPinChangedSuccessfully) {
            // Biometric login details are cleared first, whether or not the user later confirms
            // the dialog.
            fragment.getViewModel().clearBiometricLoginDetails();
            CommonUiExtensionsKt.removeLoader(fragment,
                    fragment.getViewDataBinding().rootLayout);
            // The toast appears before the dialog; the actual logout happens only when
            // ChangeMpinLogoutAction runs.
            DialogUtilsKt.showLongToast(fragment.requireActivity(), "You will be logged out");
            AppUtils.showInfoDialog(fragment.requireContext(),
                    ((MPinChangedSuccessfully) it).getMsg(),
                    new ChangeMpinLogoutAction(fragment));
        } else if (it instanceof FailedChangingMpin) {
            CommonUiExtensionsKt.removeLoader(fragment,
                    fragment.getViewDataBinding().rootLayout);
            // The dialog's action does nothing. The login restart below does not wait for the
            // dialog to be dismissed.
            AppUtils.showInfoDialog(fragment.requireActivity(),
                    ((FailedChangingMpin) it).getReason(),
                    NoOpFunction0.INSTANCE);
            if (((FailedChangingMpin) it).getShouldStartLoginActivity()) {
                NavGraphIntentFactory intentFactory = new NavGraphIntentFactory(null);
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Intent intent = intentFactory.newIntent(activity, -1,
                        R.navigation.login_graph, new Bundle());
                // setFlags replaces any flags set by newIntent. NEW_TASK with CLEAR_TASK removes
                // the existing task's activities, so Back cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
            }
        }
        // States other than the two handled ones are ignored.
        return Unit.INSTANCE;
    }
}
