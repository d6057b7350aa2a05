/*
 * Collects Resource results for emergency essentials and turns them into a dashboard update. A
 * non-empty list from the case-1 status is saved through AppRepository; otherwise the list held in
 * the database is used. When both are empty LinkedState is sent, and otherwise the view model's
 * configured EmergencyEssentialsState is sent.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import java.util.Collection;
import java.util.List;

import app.api.Resource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.repository.AppRepository;
import app.caldaro.callbacks.EmergencyEssentialsState;
import app.caldaro.callbacks.LinkedState;

public final class EssentialsEmitter implements FlowCollector {
    public final MyUmangDashboardFragmentViewModel viewModel;

    public EssentialsEmitter(MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel) {
        this.viewModel = myUmangDashboardFragmentViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        List list = CollectionsKt.emptyList();
        // Only the status mapped to case 1 reads data; every other status leaves the list empty
        // and falls through to the database.
        switch (QuickServicesWhenMappings.$EnumSwitchMapping$0[resource.getStatus().ordinal()]) {
            case 1:
                // Null outer data, null inner data and an empty collection all count as no data.
                if (!(resource.getData() != null && ((InternalApiResponse) resource.getData()).getData() != null) || ((Collection) ((InternalApiResponse) resource.getData()).getData()).isEmpty()) {
                    list = CollectionsKt.emptyList();
                } else {
                    list = (List) ((InternalApiResponse) resource.getData()).getData();
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                }
                break;
            default:
                break;
        }
        // Fresh data replaces the stored copy; e.g. three network items are inserted and shown,
        // while zero network items show whatever the database returns.
        if (list.isEmpty()) {
            list = this.viewModel.getEmergencyEssentialsFromDb();
        } else {
            ((AppRepository) this.viewModel.getStorageRepository()).insertAllEmergencyEssentials(list);
        }
        if (list.isEmpty()) {
            Object updateMainUIListAndEmitUpdate = this.viewModel.updateMainUIListAndEmitUpdate(LinkedState.INSTANCE, continuation);
            // The suspension marker is returned unchanged so the coroutine resumes here later;
            // otherwise the method completes with Unit.
            if (updateMainUIListAndEmitUpdate == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return updateMainUIListAndEmitUpdate;
            }
        } else {
            Object updateMainUIListAndEmitUpdate2 = this.viewModel.updateMainUIListAndEmitUpdate(this.viewModel.configure(new EmergencyEssentialsState(list)), continuation);
            if (updateMainUIListAndEmitUpdate2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return updateMainUIListAndEmitUpdate2;
            }
        }
        return Unit.INSTANCE;
    }
}
