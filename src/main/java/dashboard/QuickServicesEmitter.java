/*
 * Collects quick service results and updates the dashboard view model's list. The response list is
 * used only when the status maps to case 1 in QuickServicesWhenMappings and the list is non-empty;
 * that list is then stored, otherwise the database list is read. An empty final list shows the
 * empty state, and any other list is configured into a quick services state.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import java.util.Collection;
import java.util.List;

import app.api.Resource;
import app.caldaro.callbacks.EmptyState2;
import app.caldaro.callbacks.QuickServicesState;
import app.repository.AppRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class QuickServicesEmitter implements FlowCollector {
    public final MyUmangDashboardFragmentViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public QuickServicesEmitter(MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel) {
        this.viewModel = myUmangDashboardFragmentViewModel;
    }

    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        MyUmangDashboardFragmentViewModel viewModel = this.viewModel;
        List quickServices = CollectionsKt.emptyList();
        // The mapping table marks only ordinal 0 as case 1, so any other status, null data or an
        // empty list leaves quickServices empty.
        if (QuickServicesWhenMappings.$EnumSwitchMapping$0[resource.getStatus().ordinal()] == 1 && resource.getData() != null && ((InternalApiResponse) resource.getData()).getData() != null && !((Collection) ((InternalApiResponse) resource.getData()).getData()).isEmpty()) {
            if (((InternalApiResponse) resource.getData()).getData() == null) {
                quickServices = CollectionsKt.emptyList();
            } else {
                quickServices = (List) ((InternalApiResponse) resource.getData()).getData();
            }
        }
        // Example: three fresh services are stored and shown; an error status reads the database
        // instead, and if that is also empty, the empty state is emitted.
        if (quickServices.isEmpty()) {
            quickServices = viewModel.getQuickServicesFromDb();
        } else {
            ((AppRepository) viewModel.getStorageRepository()).insertAllQuickServices(quickServices);
        }
        List<QuickServiceData> list = quickServices;
        if (list.isEmpty()) {
            // Each branch returns the suspended marker when the update suspends, and Unit
            // otherwise.
            Object updateMainUIListAndEmitUpdate = this.viewModel.updateMainUIListAndEmitUpdate(EmptyState2.defaultInstance, continuation);
            if (updateMainUIListAndEmitUpdate == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return updateMainUIListAndEmitUpdate;
            }
            return Unit.INSTANCE;
        }
        // additionalQuickServiceData runs before configure, so the state receives the list it
        // returns, not the raw list.
        Object updateMainUIListAndEmitUpdate2 = this.viewModel.updateMainUIListAndEmitUpdate(this.viewModel.configure(new QuickServicesState(this.viewModel.additionalQuickServiceData(list))), continuation);
        if (updateMainUIListAndEmitUpdate2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return updateMainUIListAndEmitUpdate2;
        }
        return Unit.INSTANCE;
    }
}
