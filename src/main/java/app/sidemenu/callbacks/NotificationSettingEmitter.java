/*
 * Collects NotificationSettingsEvents from a Kotlin Flow and turns each into UI feedback on the
 * given NotificationSettingFragment. Every event first removes the loader from the binding's
 * container. An update then shows a toast and refreshes the bound notification type, and a failure
 * shows an info dialog.
 */
package app.sidemenu.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.NotificationSettingsEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment;

import app.files.CommonUiExtensionsKt;
import app.ui.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationSettingEmitter implements FlowCollector<NotificationSettingsEvents> {
    @NonNull
    public final NotificationSettingFragment fragment;

    public NotificationSettingEmitter(@NonNull NotificationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object emit(NotificationSettingsEvents value,
                       @NonNull Continuation<? super Unit> continuation) {
        CommonUiExtensionsKt.removeLoader(this.fragment,
                this.fragment.getViewDataBinding().container);
        if (value instanceof NotificationSettingsEvents.OnSettingUpdated) {
            CommonUiExtensionsKt.showToast(this.fragment, ((NotificationSettingsEvents.OnSettingUpdated) value).getMessage());
            // getType is used as a string resource id; executePendingBindings applies the new text
            // at once instead of on the next frame.
            this.fragment.getViewDataBinding()
                    .setNotificationsType(this.fragment.getString(((NotificationSettingsEvents.OnSettingUpdated) value).getType()));
            this.fragment.getViewDataBinding().executePendingBindings();
        } else if (value instanceof NotificationSettingsEvents.Failure) {
            AppUtils.showInfoDialog(this.fragment.requireActivity(),
                    ((NotificationSettingsEvents.Failure) value).getMessage(), NoOpUnitLambda.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
