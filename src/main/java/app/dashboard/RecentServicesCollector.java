/*
 * Turns each recently used services resource from a flow into a dashboard card update on the
 * shared view model. A data status either reports a 403 result code as an error, or saves the
 * received services and then reads the stored list back. An error status reports its code and
 * falls back to the stored list. A non-empty list produces a configured see-all card, while
 * anything else, including any other status, produces the empty title card.
 */
package app.dashboard;

import app.home.cards.EmptyTitleState;
import app.home.cards.LoadedSeeAllState;
import app.api.Resource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServicePdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecentServicesCollector implements FlowCollector<Resource<? extends ServiceResponse>> {
    public final ServiceDashboardViewModel viewModel;

    @Override
    public Object emit(Resource<? extends ServiceResponse> resource,
                       Continuation<? super Unit> continuation) {
        // Stays empty for any status other than data or error, and on a 403 result, which leads to
        // the empty title card.
        List recentList = CollectionsKt.emptyList();
        int ordinal = resource.getStatus().ordinal();
        ServiceDashboardViewModel viewModel = this.viewModel;

        // status ordinal 0 carries data, 1 carries an error
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorApiResponse apiResponse = resource.getErrorApiResponse();
                // A missing error response is reported as code 0.
                viewModel.handleError(apiResponse != null ? apiResponse.getErrorCode() : 0);
                recentList = viewModel.getRecentServices();
            }
        } else {
            ServiceResponse data = resource.getData();
            if (Intrinsics.areEqual(data != null ? data.getRc() : null, "403")) {
                viewModel.handleError(403);
            } else {
                // When the data is null nothing is saved, but the stored list is still read below.
                if (resource.getData() != null) {
                    ServiceResponse response = resource.getData();
                    ServicePdData pd;
                    List<RecentlyUsedServiceData> recentServiceList;
                    if (response == null || (pd = response.getPd()) == null
                            || (recentServiceList = pd.getRecentServiceList()) == null) {
                        // A missing payload or list is passed on to insertRecentService as an
                        // empty list.
                        recentServiceList = CollectionsKt.emptyList();
                    }
                    viewModel.insertRecentService(recentServiceList);
                }
                recentList = viewModel.getRecentServices();
            }
        }

        Collection recentCollection = (Collection)recentList;
        if (recentCollection != null && !recentCollection.isEmpty()) {
            Object result = viewModel.updateMainUIListAndEmitUpdate(
                    viewModel.configure(new LoadedSeeAllState(recentList)),
                    continuation);
            // A suspension marker is passed through unchanged so the caller waits; otherwise Unit
            // signals completion.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        Object result = viewModel.updateMainUIListAndEmitUpdate(EmptyTitleState.INSTANCE, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public RecentServicesCollector(ServiceDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
