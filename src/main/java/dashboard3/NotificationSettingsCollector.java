/*
 * Maps the server's notification settings into three string preferences: the enabled type, whether
 * notifications show, and whether the off layout shows. The transaction and promotional flags pick
 * one of four rows: both on gives "all", only promotional gives "promo", only transaction gives
 * "trans", and neither gives "none". The last two values are "true" and "false" except in the
 * "none" row, where they flip. Status is not checked, so any result carrying settings is applied,
 * and one without them leaves the preferences unchanged.
 */
package dashboard3;

import app.api.Resource;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationSettingsResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationSettingsCollector implements FlowCollector<Resource<? extends InternalApiResponse<NotificationSettingsResponse>>> {
    public final HomeDashboardActivityViewModel viewModel;

    public NotificationSettingsCollector(HomeDashboardActivityViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Resource<? extends InternalApiResponse<NotificationSettingsResponse>> resource, Continuation<? super Unit> $completion) {
        String component1;
        String component2;
        String component3;
        NotificationSettingsResponse notificationSettingsResponse;
        InternalApiResponse<NotificationSettingsResponse> data = resource.getData();
        if (data != null && (notificationSettingsResponse = data.getData()) != null) {
            // Example: transaction=true and promotional=false fail the first two tests and match
            // the third, which stores "trans", "true", "false".
            if (notificationSettingsResponse.getTransaction() && notificationSettingsResponse.getPromotional()) {
                Triple<String, String, String> triple = new Triple<>("all", "true", "false");
                component1 = triple.component1();
                component2 = triple.component2();
                component3 = triple.component3();
            } else if (notificationSettingsResponse.getPromotional() && !notificationSettingsResponse.getTransaction()) {
                Triple<String, String, String> triple2 = new Triple<>("promo", "true", "false");
                component1 = triple2.component1();
                component2 = triple2.component2();
                component3 = triple2.component3();
            } else if (!notificationSettingsResponse.getPromotional() && notificationSettingsResponse.getTransaction()) {
                Triple<String, String, String> triple3 = new Triple<>("trans", "true", "false");
                component1 = triple3.component1();
                component2 = triple3.component2();
                component3 = triple3.component3();
            } else {
                Triple<String, String, String> triple4 = new Triple<>("none", "false", "true");
                component1 = triple4.component1();
                component2 = triple4.component2();
                component3 = triple4.component3();
            }
            // All three keys are written on every applied emission, so the type and both show
            // flags always come from the same row.
            this.viewModel.setStringSharedPref("PrefNotifEnableType", component1);
            this.viewModel.setStringSharedPref("PrefShowNotifications", component2);
            this.viewModel.setStringSharedPref("PrefShowNotifOffLayout", component3);
        }
        return Unit.INSTANCE;
    }
}
