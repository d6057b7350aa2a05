/*
 * Collects landing stats responses, stores their counts in shared preferences and then always
 * sends a UmangStatsState built from the stored values. New counts are written only for the case-1
 * status with a non-null MPd and a non-null totalServie. Any other result, or a failure while
 * parsing, leaves the earlier stored values or the read defaults in place.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.stats.LandingStatsPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import app.api.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.caldaro.callbacks.UmangStatsState;
import app.ui.ExceptionUtils;

public final class LandingStatsEmitter implements FlowCollector {
    public final MyUmangDashboardFragmentViewModel viewModel;

    public LandingStatsEmitter(MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel) {
        this.viewModel = myUmangDashboardFragmentViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Resource) obj, continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        // Status, data and MPd must all be present; otherwise the writes are skipped, but the UI
        // update below still runs.
        if (LandingStatsWhenMappings.$EnumSwitchMapping$0[resource.getStatus().ordinal()] == 1 && resource.getData() != null && ((CommonCoreResponse) resource.getData()).getMPd() != null) {
            try {
                // totalServie only gates the writes; its value is never stored, and the service
                // total comes from the two counts instead.
                if (((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getTotalServie() != null) {
                    MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel = this.viewModel;
                    int i = 0;
                    // Null or empty counts become 0; e.g. center "120" and state "80" store "200".
                    // Both counts are parsed before any write, so a non-numeric count throws and
                    // nothing is stored.
                    int parseInt = (((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getCenterServiceCount() == null || ((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getCenterServiceCount().isEmpty()) ? 0 : Integer.parseInt(((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getCenterServiceCount());
                    if (!(((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getStateServiceCount() == null || ((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getStateServiceCount().isEmpty())) {
                        i = Integer.parseInt(((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getStateServiceCount());
                    }
                    // The int sum wraps on overflow; e.g. two counts near Integer.MAX_VALUE store
                    // a negative total.
                    myUmangDashboardFragmentViewModel.setStringSharedPref("pref_total_service_stats", String.valueOf(parseInt + i));
                    MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel2 = this.viewModel;
                    String totalDept = ((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getTotalDept();
                    // Missing totals are stored as empty strings rather than skipped.
                    if (totalDept == null) {
                        totalDept = "";
                    }
                    myUmangDashboardFragmentViewModel2.setStringSharedPref("pref_total_department_stats", totalDept);
                    MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel3 = this.viewModel;
                    String totalRegisteredUser = ((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getTotalRegisteredUser();
                    if (totalRegisteredUser == null) {
                        totalRegisteredUser = "";
                    }
                    myUmangDashboardFragmentViewModel3.setStringSharedPref("pref_total_registered_user_stats", totalRegisteredUser);
                    MyUmangDashboardFragmentViewModel myUmangDashboardFragmentViewModel4 = this.viewModel;
                    String totalTransactionCount = ((LandingStatsPdData) ((CommonCoreResponse) resource.getData()).getMPd()).getTotalTransactionCount();
                    if (totalTransactionCount == null) {
                        totalTransactionCount = "";
                    }
                    myUmangDashboardFragmentViewModel4.setStringSharedPref("pref_total_transaction_user_stats", totalTransactionCount);
                }
            } catch (Exception e) {
                // Any exception, such as NumberFormatException, is only printed; writes already
                // made stay in place, and the update below is still sent.
                ExceptionUtils.printException(e);
            }
        }
        // The arguments are, in order, registered users, services, departments, transactions and
        // documents; the first four default to "0", and the document count, which is never written
        // here, has its own default.
        Object updateMainUIListAndEmitUpdate = this.viewModel.updateMainUIListAndEmitUpdate(new UmangStatsState(this.viewModel.getStringSharedPref("pref_total_registered_user_stats", "0"), this.viewModel.getStringSharedPref("pref_total_service_stats", "0"), this.viewModel.getStringSharedPref("pref_total_department_stats", "0"), this.viewModel.getStringSharedPref("pref_total_transaction_user_stats", "0"), this.viewModel.getStringSharedPref("pref_total_document_stats", "23")), continuation);
        // The suspension marker is passed back unchanged so the coroutine can resume; otherwise
        // Unit ends this collection step.
        if (updateMainUIListAndEmitUpdate == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return updateMainUIListAndEmitUpdate;
        }
        return Unit.INSTANCE;
    }
}
