/*
 * Records in shared preferences whether the backend accepted the device's push token. A successful
 * result with a body stores "true" under the flag when its status code matches "200", and stores
 * "false" for any other or missing code. Results that are not successes, or that have no body,
 * leave the flag untouched.
 */
package dashboard3;

import app.api.Resource;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class FcmTokenUpdateCollector implements FlowCollector<Resource<? extends UpdateDeviceTokenResponse>> {
    public final HomeDashboardActivityViewModel viewModel;

    public FcmTokenUpdateCollector(HomeDashboardActivityViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Resource<? extends UpdateDeviceTokenResponse> $result, Continuation<? super Unit> $completion) {
        // ordinal 0 is the success status
        if ($result.getStatus().ordinal() == 0 && $result.getData() != null) {
            // A null status code counts as rejection, so the flag is written as "false" instead of
            // keeping whatever an earlier run stored.
            if ($result.getData().getStatusCode() != null) {
                // The comparison ignores case but is otherwise exact string equality, so " 200" or
                // "0200" do not match and store "false".
                if (StringsKt.equals(((UpdateDeviceTokenResponse) $result.getData()).getStatusCode(), "200", true)) {
                    this.viewModel.setStringSharedPref("pref_fcm_token_at_back", "true");
                } else {
                    this.viewModel.setStringSharedPref("pref_fcm_token_at_back", "false");
                }
            } else {
                this.viewModel.setStringSharedPref("pref_fcm_token_at_back", "false");
            }
        }
        return Unit.INSTANCE;
    }
}
