/*
 * Reacts to add-email screen events for AddEmailFragment. An OnEmailSet event opens an info dialog
 * on the host activity with the event's message and an EmailSetResultAction holding the fragment
 * and that event. A Failure event shows its message as a toast, and every other event type is
 * ignored.
 */
package app.sidemenu.callbacks;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddEmailFragment;

/**
 * Used to observe events emitted from viewModel
 */
public final class AddEmailFragmentCollector implements FlowCollector<AddEmailScreenEvents> {
    public final AddEmailFragment fragment;

    public AddEmailFragmentCollector(AddEmailFragment addEmailFragment) {
        this.fragment = addEmailFragment;
    }

    @Override
    public final Object emit(AddEmailScreenEvents addEmailScreenEvents, Continuation<? super Unit> continuation2) {
        boolean z = addEmailScreenEvents instanceof AddEmailScreenEvents.OnEmailSet;
        AddEmailFragment addEmailFragment = this.fragment;
        if (z) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity, so this branch needs an attached fragment.
            AppUtils.showInfoDialog(addEmailFragment.requireActivity(), ((AddEmailScreenEvents.OnEmailSet) addEmailScreenEvents).getMessage(), new EmailSetResultAction(addEmailFragment, addEmailScreenEvents));
        } else if (addEmailScreenEvents instanceof AddEmailScreenEvents.Failure) {
            CommonUiExtensionsKt.showToast(addEmailFragment, ((AddEmailScreenEvents.Failure) addEmailScreenEvents).getMessage());
        }
        return Unit.INSTANCE;
    }
}
