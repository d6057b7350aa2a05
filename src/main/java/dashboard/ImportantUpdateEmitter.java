/*
 * Collects Resource results for important updates and posts either the list or null to the view
 * model's LiveData.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import java.util.Collection;
import java.util.List;

import app.api.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImportantUpdateEmitter implements FlowCollector {
    public final MyUmangDashboardFragmentViewModel viewModel;

    public ImportantUpdateEmitter(MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel) {
        this.viewModel = myUmangDashboardFragmentViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        List list;
        int i = QuickServicesWhenMappings.$EnumSwitchMapping$0[resource.getStatus().ordinal()];
        // A status other than case 1, missing data and an empty collection all post null, never an
        // empty list.
        if (i != 1) {
            list = null;
        } else if (resource.getData() == null || ((InternalApiResponse) resource.getData()).getData() == null || ((Collection) ((InternalApiResponse) resource.getData()).getData()).isEmpty()) {
            list = null;
        } else {
            list = (List) ((InternalApiResponse) resource.getData()).getData();
        }
        // postValue may be called off the main thread; observers receive the value later on the
        // main thread, and of several quick posts only the last is delivered.
        this.viewModel.getImportantUpdateListLiveData().postValue(list);
        // Returns Unit directly, because this collector never suspends.
        return Unit.INSTANCE;
    }
}
