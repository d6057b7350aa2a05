package app.sidemenu.callbacks;

import app.files.CommonUiExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.AppUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateEmailActivity;

public final class AddEmailActivityCollector implements FlowCollector<AddEmailScreenEvents> {
    public final AddAlternateEmailActivity activity;

    public AddEmailActivityCollector(AddAlternateEmailActivity addAlternateEmailActivity) {
        this.activity = addAlternateEmailActivity;
    }

    /**
     * Success shows a toast with the event message, and Failure shows an info dialog with
     * EmptyAction2 as its action. Any other event is ignored, and the method always returns
     * Unit.
     */
    @Override
    public final Object emit(AddEmailScreenEvents addEmailScreenEvents, Continuation<? super Unit> continuation2) {
        boolean z = addEmailScreenEvents instanceof AddEmailScreenEvents.OnEmailSet;
        AddAlternateEmailActivity addAlternateEmailActivity = this.activity;
        if (z) {
            CommonUiExtensionsKt.showToast(addAlternateEmailActivity, ((AddEmailScreenEvents.OnEmailSet) addEmailScreenEvents).getMessage());
        } else if (addEmailScreenEvents instanceof AddEmailScreenEvents.Failure) {
            AppUtils.showInfoDialog(addAlternateEmailActivity, ((AddEmailScreenEvents.Failure) addEmailScreenEvents).getMessage(), EmptyAction2.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
