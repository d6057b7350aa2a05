package app.sidemenu.callbacks;

import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.AddEmailScreenEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateEmailActivity;

public final class AddEmailActivityCollector implements ho.k_2 {
    public final AddAlternateEmailActivity activity;

    public AddEmailActivityCollector(AddAlternateEmailActivity addAlternateEmailActivity) {
        this.activity = addAlternateEmailActivity;
    }

    @Override
    public Object emit(Object obj, fn.g_2 continuation) {
        return emit((AddEmailScreenEvents) obj, continuation);
    }

    /**
     * Success shows a toast with the event message, and Failure shows an info dialog with
     * EmptyAction2 as its action. Any other event is ignored, and the method always returns
     * bn.t_2.a.
     */
    public final Object emit(AddEmailScreenEvents addEmailScreenEvents, fn.g_2<? super bn.t_2> continuation2) {
        boolean z = addEmailScreenEvents instanceof AddEmailScreenEvents.OnEmailSet;
        AddAlternateEmailActivity addAlternateEmailActivity = this.activity;
        if (z) {
            CommonUiExtensionsKt.showToast(addAlternateEmailActivity, ((AddEmailScreenEvents.OnEmailSet) addEmailScreenEvents).getMessage());
        } else if (addEmailScreenEvents instanceof AddEmailScreenEvents.Failure) {
            AppUtils.showInfoDialog(addAlternateEmailActivity, ((AddEmailScreenEvents.Failure) addEmailScreenEvents).getMessage(), EmptyAction2.INSTANCE);
        }
        return bn.t_2.a;
    }
}
