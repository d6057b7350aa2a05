/*
 * Handles the result of a profile fetch. On failure it passes a non-zero error code to the view
 * model's error handler. On success it decrypts the raw string payload into a profile response and
 * logs a summary. It then saves the sub-profile list only when rs is "S" and pd is present. The
 * Context is used only for that decryption, and statuses other than success and failure are
 * ignored.
 */
package dashboard3;

import android.content.Context;

import app.api.Resource;
import xf.UserProfileStore;
import app.ui.AppLogger;
import app.ui.LoggerHolder;
import app.ui.ResponseUtils;
import com.google.gson.Gson;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class FetchProfileCollector implements FlowCollector<Resource<? extends Object>> {
    public final Context $context;
    public final HomeDashboardActivityViewModel viewModel;

    public FetchProfileCollector(HomeDashboardActivityViewModel $viewModel, Context $context) {
        this.$context = $context;
        this.viewModel = $viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Resource<? extends Object> resource, Continuation<? super Unit> $completion) {
        List<GeneralPdData> subProfileList;
        // pdPresent starts true and is cleared only when the decoded response or its pd is null.
        // errorCode stays 0 unless an error response supplies one.
        boolean pdPresent = true;
        int errorCode = 0;
        // ordinal 0 is the success status, ordinal 1 the failure status
        switch (resource.getStatus().ordinal()) {
            case 1:
                ErrorApiResponse errorApiResp = resource.getErrorApiResponse();
                // A missing error response reads as 0, so such failures never reach handleError.
                // For example, code 401 is forwarded while 0 is dropped.
                if ((errorApiResp != null ? errorApiResp.getErrorCode() : 0) != 0) {
                    HomeDashboardActivityViewModel homeDashboardActivityViewModel = this.viewModel;
                    ErrorApiResponse errorApiResp2 = resource.getErrorApiResponse();
                    if (errorApiResp2 != null) {
                        errorCode = errorApiResp2.getErrorCode();
                    }
                    homeDashboardActivityViewModel.handleError(errorCode);
                }
                break;
            case 0:
                if (resource.getData() != null) {
                    // The payload is cast to String, so success data must be the encrypted
                    // response text. A decrypt or parse that yields null is logged as parsed=false
                    // and saves nothing.
                    FetchProfileResponse resp = ResponseUtils.INSTANCE.getDecryptedResponseClassOrNull((String) resource.getData(), FetchProfileResponse.class, this.$context);
                    AppLogger logger = LoggerHolder.logger;
                    String tag = this.viewModel.TAG;
                    boolean parsed = resp != null;
                    String rs = resp != null ? resp.getRs() : null;
                    String rc = resp != null ? resp.getRc() : null;
                    if ((resp != null ? resp.getPd() : null) == null) {
                        pdPresent = false;
                    }
                    // With no response or no list, an empty list stands in, so the size in the log
                    // line never dereferences null.
                    if (resp == null || (subProfileList = resp.getSubProfileList()) == null) {
                        subProfileList = CollectionsKt.emptyList();
                    }
                    // This is logged at error level on every successful emission with data,
                    // whatever the outcome, as a trace of each fetch.
                    logger.logE(tag, "fetchSubProfileDetails: parsed=" + parsed + ", rs=" + rs + ", rc=" + rc + ", pdPresent=" + pdPresent + ", subProfileCount=" + subProfileList.size());
                    // All three conditions must hold. A response with rs "F" or no pd is logged
                    // but writes nothing, while an empty list is still saved when rs is "S" and pd
                    // is set.
                    if (resp != null && Intrinsics.areEqual(resp.getRs(), "S") && resp.getPd() != null) {
                        new UserProfileStore(new Gson(), this.viewModel.getStorageRepository()).saveSubProfileDetails(subProfileList);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
