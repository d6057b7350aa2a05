/*
 * Collects recent-services results, refreshes the stored list from a response and shows it on the
 * dashboard. With status ordinal 0, the data string is decrypted into a service response. A parsed
 * response whose code is not 403 has its recent list stored and the stored list read back; code
 * 403 goes to the error handler instead. With ordinal 1, the error code (0 if absent) goes to the
 * error handler and the stored list is still shown. A non-empty list becomes a loaded see-all
 * state; anything else shows the empty title state.
 */
package dashboard;

import android.content.Context;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.RecentlyUsedServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServicePdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import java.util.List;

import app.api.Resource;
import app.home.cards.EmptyTitleState;
import app.home.cards.LoadedSeeAllState;
import app.ui.LoggerHolder;
import app.ui.ResponseUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Emits the recent services section: decrypts the API response, stores the recent services
 * and updates the dashboard UI from the result.
 */
public final class RecentServicesEmitter implements FlowCollector {
    public final Context context;
    public final MyUmangDashboardFragmentViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public RecentServicesEmitter(Context context, MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel) {
        this.context = context;
        this.viewModel = myUmangDashboardFragmentViewModel;
    }

    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        MyUmangDashboardFragmentViewModel viewModel = this.viewModel;
        List list = CollectionsKt.emptyList();
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            if (resource.getData() != null) {
                // A failed decrypt or parse yields null, which leaves the list empty, so the empty
                // title state is shown.
                ServiceResponse serviceResponse = ResponseUtils.INSTANCE.getDecryptedResponseClassOrNull((String) resource.getData(), ServiceResponse.class, this.context);
                // Logs whether parsing worked and the response code, before any branching.
                LoggerHolder.logE(viewModel.TAG, "recentListApiCall: parsed=" + (serviceResponse != null) + ", rc=" + (serviceResponse == null ? null : serviceResponse.getRc()));
                if (serviceResponse != null) {
                    // Code 403 skips both storing and reading, so after the error is handled the
                    // dashboard gets the empty title state.
                    if (!Intrinsics.areEqual(serviceResponse.getRc(), "403")) {
                        if ((String) resource.getData() != null) {
                            List<RecentlyUsedServiceData> recentServiceList = null;
                            ServicePdData pd = serviceResponse.getPd();
                            // A missing payload or recent list is stored as an empty list rather
                            // than skipped.
                            if (pd != null) {
                                recentServiceList = pd.getRecentServiceList();
                            }
                            if (recentServiceList == null) {
                                recentServiceList = CollectionsKt.emptyList();
                            }
                            viewModel.insertRecentService(recentServiceList);
                        }
                        // The shown list is read back from storage after the insert, not taken
                        // from the response.
                        list = viewModel.getRecentServices();
                    } else {
                        viewModel.handleError(403);
                    }
                }
            }
        } else if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
            // A missing error body is reported as code 0.
            viewModel.handleError(errorApiResponse == null ? 0 : errorApiResponse.getErrorCode());
            list = viewModel.getRecentServices();
        }
        // Any other status ordinal leaves the list empty and ends at the empty title state.
        if (list != null && !list.isEmpty()) {
            Object objUpdateMainUIListAndEmitUpdate = viewModel.updateMainUIListAndEmitUpdate(viewModel.configure(new LoadedSeeAllState(list)), continuation);
            if (objUpdateMainUIListAndEmitUpdate != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                objUpdateMainUIListAndEmitUpdate = Unit.INSTANCE;
            }
            return objUpdateMainUIListAndEmitUpdate == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objUpdateMainUIListAndEmitUpdate : Unit.INSTANCE;
        }
        Object objUpdateMainUIListAndEmitUpdate2 = viewModel.updateMainUIListAndEmitUpdate(EmptyTitleState.INSTANCE, continuation);
        if (objUpdateMainUIListAndEmitUpdate2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            objUpdateMainUIListAndEmitUpdate2 = Unit.INSTANCE;
        }
        return objUpdateMainUIListAndEmitUpdate2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objUpdateMainUIListAndEmitUpdate2 : Unit.INSTANCE;
    }
}
