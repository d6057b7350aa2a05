/*
 * Handles the support chat initialisation Resource and reports the outcome on the view model's
 * _helpAndSupportDialogFlow. Status ordinal 1 reports any non-zero error code and emits a Failure
 * with the error message or an empty string. Ordinal 0 decrypts the payload into a
 * SupportChatInitResponse and branches on its status. Status "0" stores the chat user id and
 * password in shared preferences and emits Success, and "2" emits a Failure built from the
 * response's password field. Any other status, including an unreadable payload, emits a Failure
 * with the generic failure text.
 */
package sidemenu;

import android.content.Context;

import app.api.Resource;
import app.files.ResponseDecryptor;
import app.repository.AppRepository;
import app.repository.StorageRepository;
import app.ui.LoggerHolder;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatInitResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.HelpAndSupportsDialogEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SupportChatInitCollector implements FlowCollector {
   public final Context context;
   public final SideMenuViewModel viewModel;

   @Override
   public Object emit(Object value, Continuation $completion) {
      return this.emit((Resource) value, $completion);
   }

   public final Object emit(Resource it, Continuation<? super Unit> $completion) {
      // status ordinal 0 carries data, ordinal 1 an error
      int ordinal = it.getStatus().ordinal();
      // Fallback text used wherever a field or message is missing.
      String empty = "";
      SideMenuViewModel viewModel = this.viewModel;
      if (ordinal != 0) {
         if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = it.getErrorApiResponse();
            // Code 0, also used when there is no error response, skips handleError, but the
            // Failure event is still sent.
            if ((errorApiResponse != null ? errorApiResponse.getErrorCode() : 0) != 0) {
               ErrorApiResponse errorResponse = it.getErrorApiResponse();
               viewModel.handleError(errorResponse != null ? errorResponse.getErrorCode() : 0);
            }
            MutableSharedFlow dialogFlow = viewModel._helpAndSupportDialogFlow;
            String failureText = empty;
            // The message comes from a fresh read of the error response; a missing response or a
            // null message leaves failureText empty.
            ErrorApiResponse errorResponse = it.getErrorApiResponse();
            if (errorResponse != null) {
               String errorMessage = errorResponse.getErrorMessage();
               if (errorMessage != null) {
                  failureText = errorMessage;
               }
            }
            Object result = dialogFlow.emit(new HelpAndSupportsDialogEvents.Failure(failureText), $completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            return Unit.INSTANCE;
         }
      } else if (it.getData() != null) {
         // Holds the decrypted payload or null, and the null case falls through both status checks
         // to the generic failure.
         Object normalResponseClass = ResponseDecryptor.getNormalResponseClass((String) it.getData(),
               SupportChatInitResponse.class, this.context, 2);
         // the response holds chat credentials, so only its status is logged
         LoggerHolder.logger.logI("CommonExtension.Kt", "ResponseDecrypt: status="
               + (normalResponseClass != null ? ((SupportChatInitResponse) normalResponseClass).getStatus() : null));
         SupportChatInitResponse response = (SupportChatInitResponse) normalResponseClass;
         // Status is compared ignoring case, and a null response yields a null status, which
         // matches neither "0" nor "2".
         if (StringsKt.equals(response != null ? response.getStatus() : null, "0", true)) {
            StorageRepository storageRepository = viewModel.getStorageRepository();
            // Cannot fail here: a null response gives a null status, and a null status does not
            // equal "0".
            Intrinsics.checkNotNull(response);
            String id = response.getId();
            // Both preferences are written before Success is emitted, and a missing id or password
            // is stored as an empty string.
            String userId = id == null ? "" : id;
            ((AppRepository) storageRepository).setStringSharedPreference("PrefChatUserId", userId);
            StorageRepository passwordRepository = viewModel.getStorageRepository();
            String password = response.getPassword();
            String userPass = password != null ? password : empty;
            ((AppRepository) passwordRepository).setStringSharedPreference("PrefChatUserPass", userPass);
            // The emitted event carries the whole response object.
            Object result = viewModel._helpAndSupportDialogFlow.emit(new HelpAndSupportsDialogEvents.Success(response), $completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            return Unit.INSTANCE;
         }
         if (StringsKt.equals(response != null ? response.getStatus() : null, "2", true)) {
            MutableSharedFlow dialogFlow = viewModel._helpAndSupportDialogFlow;
            Intrinsics.checkNotNull(response);
            String password = response.getPassword();
            String failureText = password != null ? password : empty;
            Object result = dialogFlow.emit(new HelpAndSupportsDialogEvents.Failure(failureText), $completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            return Unit.INSTANCE;
         }
         MutableSharedFlow dialogFlow = viewModel._helpAndSupportDialogFlow;
         // Reads the static somethingWrongFailure text at the moment of emitting.
         String failureText = UmangApplication.somethingWrongFailure;
         Object result = dialogFlow.emit(new HelpAndSupportsDialogEvents.Failure(failureText), $completion);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }
      return Unit.INSTANCE;
   }

   public SupportChatInitCollector(Context context, SideMenuViewModel viewModel) {
      this.context = context;
      this.viewModel = viewModel;
   }
}
