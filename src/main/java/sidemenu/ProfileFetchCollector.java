/*
 * Handles a profile fetch Resource. Status ordinal 1 passes the error code to handleError, and
 * ordinal 0 decrypts the string payload into a FetchProfileResponse. When its rc is one of three
 * accepted codes and the response has profile data, that data and its completeness are saved
 * through a UserProfileStore backed by the view model's storage. With shouldSetupSettings set,
 * user settings are also applied, the translated name preference is cleared, and a ProfileSwitched
 * event carrying the constructor's response is emitted on _subProfileSharedFlow.
 */
package sidemenu;

import android.content.Context;

import app.api.Resource;
import xf.UserProfileStore;
import app.repository.StorageRepository;
import app.ui.ResponseUtils;
import com.google.gson.Gson;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.FetchProfileResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ProfileFetchCollector implements FlowCollector {
   public final Context context;
   public final SideMenuViewModel viewModel;
   public final boolean shouldSetupSettings;
   /**
    * Read only when shouldSetupSettings is true, and in that case it must be non-null.
    */
   public final WsCoreApiCommonResponse response;

   @Override
   public Object emit(Object value, Continuation $completion) {
      return this.emit((Resource) value, $completion);
   }

   public final Object emit(Resource it, Continuation<? super Unit> $completion) {
      // status ordinal 0 carries data, ordinal 1 an error
      int ordinal = it.getStatus().ordinal();
      SideMenuViewModel viewModel = this.viewModel;
      if (ordinal != 0) {
         if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = it.getErrorApiResponse();
            // A missing error response reports code 0.
            viewModel.handleError(errorApiResponse != null ? errorApiResponse.getErrorCode() : 0);
         }
      } else if (it.getData() != null) {
         FetchProfileResponse profileResponse = ResponseUtils.INSTANCE.getDecryptedResponseClass((String) it.getData(),
               FetchProfileResponse.class, this.context);
         // Codes are matched ignoring case, so "pe001" also passes; a response without rc or pd is
         // dropped without any event.
         if (profileResponse != null && profileResponse.getRc() != null
               && (StringsKt.equals(profileResponse.getRc(), "PE001", true)
               || StringsKt.equals(profileResponse.getRc(), "PE0013", true)
               || StringsKt.equals(profileResponse.getRc(), "00", true))
               && profileResponse.getPd() != null) {
            GeneralPdData pd = profileResponse.getPd();
            Gson gson = new Gson();
            StorageRepository storageRepository = viewModel.getStorageRepository();
            UserProfileStore profileStore = new UserProfileStore(gson, storageRepository);
            if (pd != null) {
               profileStore.saveGeneralPdData(pd);
               // Both saves run whether or not shouldSetupSettings is set.
               profileStore.saveProfileCompleteness(pd.getPc());
               if (this.shouldSetupSettings) {
                  profileStore.setupUserSettings(pd);
                  // Writes an empty string to the key rather than removing it.
                  viewModel.setStringSharedPref("pref_user_name_translated", "");
                  MutableSharedFlow subProfileFlow = viewModel._subProfileSharedFlow;
                  WsCoreApiCommonResponse response = this.response;
                  // Throws NullPointerException if the collector was built with a null response
                  // while shouldSetupSettings is true.
                  Intrinsics.checkNotNull(response);
                  Object result = subProfileFlow.emit(new ProfileSwitched(response), $completion);
                  // Returning the suspension marker lets the coroutine resume here once the emit
                  // completes.
                  if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                     return result;
                  }
               }
            }
         }
      }
      return Unit.INSTANCE;
   }

   public ProfileFetchCollector(SideMenuViewModel viewModel, Context context, boolean shouldSetupSettings,
         WsCoreApiCommonResponse response) {
      this.context = context;
      this.viewModel = viewModel;
      this.shouldSetupSettings = shouldSetupSettings;
      this.response = response;
   }
}
