/*
 * Stores under a preference whether the server reports unread notifications, as "true" or "false",
 * and resets the notification count LiveData to 0. Status is not checked, so a result without data
 * stores "false".
 */
package dashboard3;

import app.api.Resource;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnreadNotificationCollector implements FlowCollector<Resource<? extends InternalApiResponse<NotificationResponse>>> {
    public final HomeDashboardActivityViewModel viewModel;

    public UnreadNotificationCollector(HomeDashboardActivityViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Resource<? extends InternalApiResponse<NotificationResponse>> resource, Continuation<? super Unit> $completion) {
        NotificationResponse notificationResponse;
        InternalApiResponse<NotificationResponse> data = resource.getData();
        // The default string "false" makes the later parse give false when no data arrived. When
        // data is present, the flag is boxed, then turned back into text by the concatenation
        // below.
        Object objBoxBoolean = "false";
        if (data != null && (notificationResponse = data.getData()) != null) {
            objBoxBoolean = Boolean.valueOf(notificationResponse.is_unread_notification());
        }
        // parseBoolean ignores case and returns true only for "true", so this round trip keeps
        // exactly the flag's value.
        boolean isUnreadNotif = Boolean.parseBoolean("" + objBoxBoolean);
        this.viewModel.setStringSharedPref("pref_notification_unread", String.valueOf(isUnreadNotif));
        // The count is posted as 0 on every emission, whatever the unread flag says.
        this.viewModel.getNotificationCountLiveData().postValue(Boxing.boxInt(0));
        return Unit.INSTANCE;
    }
}
