/*
 * Collects Resource emissions carrying the user's profile response and branches on the status
 * ordinal. For ordinal 0 with data, it stores the profile picture and saves profile data and
 * settings. It then updates the device token, decides which MPIN prompt to post, and may push a
 * profile update with the stored token. For ordinal 1, a non-zero error code goes to handleError.
 * Every other ordinal is ignored, and each call returns Unit without suspending.
 */
package dashboard3;

import android.content.Context;

import app.api.Resource;
import xf.UserProfileStore;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.CommonCoreResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class DashboardConfigCollector implements FlowCollector {
    public final HomeDashboardActivityViewModel viewModel;
    public final Context context;

    public DashboardConfigCollector(HomeDashboardActivityViewModel homeDashboardActivityViewModel, Context context) {
        this.viewModel = homeDashboardActivityViewModel;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int ordinal = ((Resource) obj).getStatus().ordinal();
        HomeDashboardActivityViewModel homeDashboardActivityViewModel = this.viewModel;
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorApiResponse errorApiResponse = ((Resource) obj).getErrorApiResponse();
                // A missing error response counts as code 0, and 0 is skipped, so handleError only
                // ever receives non-zero codes.
                if ((errorApiResponse != null ? errorApiResponse.getErrorCode() : 0) != 0) {
                    ErrorApiResponse errorApiResponse2 = ((Resource) obj).getErrorApiResponse();
                    homeDashboardActivityViewModel.handleError(errorApiResponse2 != null ? errorApiResponse2.getErrorCode() : 0);
                }
            }
        } else if (((Resource) obj).getData() != null) {
            GeneralPdData generalPdData = (GeneralPdData) ((CommonCoreResponse) ((Resource) obj).getData()).getMPd();
            if (generalPdData != null) {
                String pic = generalPdData.getPic();
                // A null picture is stored as "", so the pref is overwritten whenever a profile is
                // present.
                if (pic == null) {
                    pic = "";
                }
                homeDashboardActivityViewModel.setStringSharedPref("PrefLocalImgUri", pic);
                // A new store with a fresh Gson is built for each emission, backed by the view
                // model's storage repository.
                UserProfileStore userProfileStore = new UserProfileStore(new Gson(), homeDashboardActivityViewModel.getStorageRepository());
                userProfileStore.saveGeneralPdData(generalPdData);
                userProfileStore.setupUserSettings(generalPdData);
            }
            // The device token update runs whenever data is present, even when the profile part is
            // null.
            homeDashboardActivityViewModel.updateDeviceToken(this.context);
            // The set-MPIN dialog is posted only when the shown flag is false and PrefUserMpinSet
            // is not "true"; setting the flag stops later emissions from posting it again.
            // Otherwise, the change prompt is posted only when isMpinNew is false and the pref is
            // "true". Trace: flag false with pref "false" posts the set dialog; flag true with
            // pref "false" posts nothing.
            if (homeDashboardActivityViewModel.isSetMpinDialogShown || Intrinsics.areEqual(homeDashboardActivityViewModel.getStringSharedPref("PrefUserMpinSet", "false"), "true")) {
                // isMpinNew is compared with Boolean.FALSE, so a null value does not trigger the
                // change-to-six-digit prompt.
                if (generalPdData != null && Intrinsics.areEqual(generalPdData.isMpinNew(), Boolean.FALSE) && Intrinsics.areEqual(homeDashboardActivityViewModel.getStringSharedPref("PrefUserMpinSet", "false"), "true")) {
                    homeDashboardActivityViewModel.isChangeMpinScreenShown = true;
                    // postValue is used, so this update is queued to the main thread whatever
                    // thread the flow emits on.
                    homeDashboardActivityViewModel.getChangeMpinToSixDigitLiveData().postValue(Boolean.TRUE);
                }
            } else {
                homeDashboardActivityViewModel.isSetMpinDialogShown = true;
                homeDashboardActivityViewModel.getSetMpinDialogLiveData().postValue(Boolean.TRUE);
            }
            // pref_internal_api is compared ignoring case, so "TRUE" also enables the profile
            // update.
            if (((Resource) obj).getData() != null && ((CommonCoreResponse) ((Resource) obj).getData()).getMPd() != null && StringsKt.equals(homeDashboardActivityViewModel.getStringSharedPref("pref_internal_api", "false"), "true", true)) {
                GeneralPdData generalPdData2 = (GeneralPdData) ((CommonCoreResponse) ((Resource) obj).getData()).getMPd();
                Intrinsics.checkNotNull(generalPdData2);
                // The stored token is written into the emitted response's profile object itself
                // before that object is passed to updateProfile.
                generalPdData2.setTkn(homeDashboardActivityViewModel.getStringSharedPref("PrefToken", ""));
                GeneralPdData generalPdData3 = (GeneralPdData) ((CommonCoreResponse) ((Resource) obj).getData()).getMPd();
                Intrinsics.checkNotNull(generalPdData3);
                homeDashboardActivityViewModel.updateProfile(generalPdData3);
            }
        }
        return Unit.INSTANCE;
    }
}
