/*
 * Shows the outcome of a security-question update for SecurityQuestionsFragment. OnUpdated opens
 * an info dialog with the response's rd text and a SecurityQuestionsDismissAction for the
 * fragment. Failure opens an info dialog with the failure message and NoOpUnitAction2, and other
 * events are ignored. Both dialogs need the fragment to be attached, since requireActivity throws
 * otherwise.
 */
package app.sidemenu.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.ui.AppUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SecurityQuestionsEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragment;

public final class SecurityQuestionsCollector implements kotlinx.coroutines.flow.FlowCollector<SecurityQuestionsEvents> {
    public final SecurityQuestionsFragment fragment;

    public SecurityQuestionsCollector(SecurityQuestionsFragment securityQuestionsFragment) {
        this.fragment = securityQuestionsFragment;
    }

    @Override
    public final Object emit(SecurityQuestionsEvents securityQuestionsEvents, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation2) {
        boolean z = securityQuestionsEvents instanceof SecurityQuestionsEvents.OnUpdated;
        SecurityQuestionsFragment securityQuestionsFragment = this.fragment;
        if (z) {
            FragmentActivity requireActivity = securityQuestionsFragment.requireActivity();
            String rd = ((SecurityQuestionsEvents.OnUpdated) securityQuestionsEvents).getResponse().getRd();
            // A null rd falls back to a string resource, so the dialog always gets a non-null
            // message; an empty rd is passed through unchanged.
            if (rd == null) {
                rd = securityQuestionsFragment.getString(2132018018);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rd, "getString(R.string.empty_string)");
            }
            AppUtils.showInfoDialog(requireActivity, rd, new SecurityQuestionsDismissAction(securityQuestionsFragment));
        } else if (securityQuestionsEvents instanceof SecurityQuestionsEvents.Failure) {
            AppUtils.showInfoDialog(securityQuestionsFragment.requireActivity(), ((SecurityQuestionsEvents.Failure) securityQuestionsEvents).getMessage(), NoOpUnitAction2.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
