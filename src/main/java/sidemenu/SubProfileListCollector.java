/*
 * Handles the sub-profile list fetch Resource for the view model. On status ordinal 1 it reports
 * any non-zero error code, requests the sub-profile list again, and emits ShowInfoPopupApiError
 * with an empty reason on _subProfileSharedFlow. On ordinal 0 it decrypts the payload into a
 * FetchProfileResponse or null and logs a summary of it. It saves the sub-profile list when rs is
 * "S" and profile data is present, then requests the list again.
 */
package sidemenu;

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
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubProfileListCollector implements FlowCollector {
   public final Context context;
   public final SideMenuViewModel viewModel;

   @Override
   public Object emit(Object value, Continuation $completion) {
      return this.emit((Resource) value, $completion);
   }

   public final Object emit(Resource it, Continuation<? super Unit> $completion) {
      // status ordinal 0 carries data, ordinal 1 an error
      int ordinal = it.getStatus().ordinal();
      // Defaults used by the log line: pd is assumed present and the count is 0 until the response
      // shows otherwise.
      boolean pdPresent = true;
      int subProfileCount = 0;
      SideMenuViewModel viewModel = this.viewModel;
      if (ordinal != 0) {
         if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = it.getErrorApiResponse();
            // Code 0, including the code substituted for a missing error response, skips
            // handleError, but the list is still refreshed and the popup event is still emitted.
            if ((errorApiResponse != null ? errorApiResponse.getErrorCode() : 0) != 0) {
               ErrorApiResponse errorResponse = it.getErrorApiResponse();
               viewModel.handleError(errorResponse != null ? errorResponse.getErrorCode() : 0);
            }
            viewModel.fetchSubProfileList();
            Object result = viewModel._subProfileSharedFlow.emit(new ShowInfoPopupApiError(""), $completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            return Unit.INSTANCE;
         }
      } else if (it.getData() != null) {
         // The result may be null, and every use below checks for that first.
         FetchProfileResponse profileResponse = ResponseUtils.INSTANCE.getDecryptedResponseClassOrNull((String) it.getData(),
               FetchProfileResponse.class, this.context);
         AppLogger logger = LoggerHolder.logger;
         String tag = viewModel.TAG;
         boolean parsed = profileResponse != null;
         String rs = profileResponse != null ? profileResponse.getRs() : null;
         String rc = profileResponse != null ? profileResponse.getRc() : null;
         if ((profileResponse != null ? profileResponse.getPd() : null) == null) {
            pdPresent = false;
         }
         if (profileResponse != null) {
            List<GeneralPdData> subProfileList = profileResponse.getSubProfileList();
            if (subProfileList != null) {
               subProfileCount = subProfileList.size();
            }
         }
         // The line is logged through logE. For a parsed response with rs "S", rc "00", profile
         // data and two sub-profiles it reads: fetchSubProfileDetails: parsed=true, rs=S, rc=00,
         // pdPresent=true, subProfileCount=2.
         StringBuilder builder = new StringBuilder("fetchSubProfileDetails: parsed=");
         builder.append(parsed);
         builder.append(", rs=");
         builder.append(rs);
         builder.append(", rc=");
         builder.append(rc);
         builder.append(", pdPresent=");
         builder.append(pdPresent);
         builder.append(", subProfileCount=");
         logger.logE(tag, builder.append(subProfileCount).toString());
         // rs is matched exactly, unlike the case-insensitive rc checks in the profile collector,
         // so "s" is not accepted.
         if (profileResponse != null && Intrinsics.areEqual(profileResponse.getRs(), "S")
               && profileResponse.getPd() != null) {
            UserProfileStore profileStore = new UserProfileStore(new Gson(), viewModel.getStorageRepository());
            List<GeneralPdData> subProfileList = profileResponse.getSubProfileList();
            // A null sub-profile list is saved as an empty list.
            profileStore.saveSubProfileDetails(subProfileList == null ? CollectionsKt.<GeneralPdData>emptyList() : subProfileList);
         }
         // Runs whether or not anything was saved above.
         viewModel.fetchSubProfileList();
      }
      return Unit.INSTANCE;
   }

   public SubProfileListCollector(Context context, SideMenuViewModel viewModel) {
      this.context = context;
      this.viewModel = viewModel;
   }
}
