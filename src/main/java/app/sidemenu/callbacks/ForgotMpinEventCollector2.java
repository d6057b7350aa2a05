package app.sidemenu.callbacks;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.navigation.NavDirections;

import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotSecurityQuestionsEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinSecurityQuestionFragment;

/**
 * Handles {@link ForgotSecurityQuestionsEvents} emitted while verifying the
 * security question on the forgot-MPIN screen.
 */
public final class ForgotMpinEventCollector2 implements FlowCollector<ForgotSecurityQuestionsEvents> {

    public final ForgotMpinSecurityQuestionFragment fragment;

    public ForgotMpinEventCollector2(ForgotMpinSecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Dispatched on the runtime type of {@code it}:
     * <ul>
     *   <li>{@link ForgotSecurityQuestionsEvents.OnVerified} - navigates via
     *       {@code actionForgotMpinSecurityQuestionFragment2ToUpdateMpinFragment}
     *       with the verified question id and answer.</li>
     *   <li>{@link ForgotSecurityQuestionsEvents.OnMessage} - removes the loader
     *       and shows the message via
     *       {@link AppUtils#showInfoDialog}.</li>
     *   <li>{@link ForgotSecurityQuestionsEvents.OnFailure} - just removes the loader.</li>
     * </ul>
     */
    @Override
    public Object emit(ForgotSecurityQuestionsEvents it,
                       Continuation<? super Unit> continuation) {
        // No loader removal on success; this path leaves the screen by navigating.
        if (it instanceof ForgotSecurityQuestionsEvents.OnVerified) {
            // Positional arguments: two false flags, the mobile from this screen's args, request
            // type "secques", then the verified question id and answer.
            NavDirections directions = ForgotMpinDirectionsHolder.directions.actionForgotMpinSecurityQuestionFragment2ToUpdateMpinFragment(
                false, false, fragment.getArgs().getMobile(),
                    "secques", ((ForgotSecurityQuestionsEvents.OnVerified) it).getQuestionId(),
                    ((ForgotSecurityQuestionsEvents.OnVerified) it).getAnswer());
            NavHostFragment.findNavController(fragment).navigate(directions);
        } else if (it instanceof ForgotSecurityQuestionsEvents.OnMessage) {
            // The loader is cleared before the dialog opens so the message is not shown over a
            // spinner.
            CommonUiExtensionsKt.removeLoader(fragment,
                    fragment.getViewDataBinding().formLayout);
            // Confirming the dialog runs ForgotMpinBackAction2.
            AppUtils.showInfoDialog(fragment.requireContext(),
                ((ForgotSecurityQuestionsEvents.OnMessage) it).getMessage(),
                new ForgotMpinBackAction2(fragment));
        } else if (it instanceof ForgotSecurityQuestionsEvents.OnFailure) {
            CommonUiExtensionsKt.removeLoader(fragment,
                    fragment.getViewDataBinding().formLayout);
        }
        // Any other event type is ignored; the collector always returns Unit.
        return Unit.INSTANCE;
    }
}
