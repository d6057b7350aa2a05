/*
 * Sets the view model's profile-updated flag when a result succeeds. Other statuses leave the flag
 * as it is, and nothing here sets it back to false.
 */
package dashboard3;

import app.api.Resource;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileUpdateCollector implements FlowCollector<Resource<? extends Object>> {
    public final HomeDashboardActivityViewModel viewModel;

    public ProfileUpdateCollector(HomeDashboardActivityViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Resource<? extends Object> $result, Continuation<? super Unit> $completion) {
        // ordinal 0 is the success status
        if ($result.getStatus().ordinal() == 0) {
            this.viewModel.isProfileUpdated = true;
        }
        return Unit.INSTANCE;
    }
}
