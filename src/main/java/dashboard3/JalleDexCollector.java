/*
 * Turns the important-updates fetch result into a LiveData value and logs the outcome. A success
 * with a non-empty list posts that list. Every other case, including failures and missing or empty
 * data, posts null, so observers get a value on every emission.
 */
package dashboard3;

import app.api.Resource;
import app.ui.LoggerHolder;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class JalleDexCollector implements FlowCollector<Resource<? extends InternalApiResponse<List<JalleDexResponse>>>> {
    public final HomeDashboardActivityViewModel viewModel;

    public JalleDexCollector(HomeDashboardActivityViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Resource<? extends InternalApiResponse<List<JalleDexResponse>>> resource, Continuation<? super Unit> $completion) {
        List<JalleDexResponse> list;
        Resource.Status status = resource.getStatus();
        // This starts as null, so every path except a non-empty success posts null.
        List importantUpdateList = null;
        // ordinal 0 is the success status
        switch (status.ordinal()) {
            case 0:
                LoggerHolder.logger.logI(this.viewModel.TAG, "JalleDex success in fetching important updates");
                InternalApiResponse<List<JalleDexResponse>> data = resource.getData();
                // An empty list is folded into null here, so observers never receive an empty list
                // from this collector.
                if (data != null && (list = data.getData()) != null && (!list.isEmpty())) {
                    importantUpdateList = resource.getData().getData();
                    break;
                }
                break;
            default:
                LoggerHolder.logger.logI(this.viewModel.TAG, "JalleDex failure in fetching important updates: " + resource.getStatus());
                break;
        }
        // postValue delivers on the main thread, and a quick later post may replace this value
        // before observers see it.
        this.viewModel.getImportantUpdateListLiveData().postValue(importantUpdateList);
        return Unit.INSTANCE;
    }
}
