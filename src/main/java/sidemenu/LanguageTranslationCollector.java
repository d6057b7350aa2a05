/*
 * Collects a Resource from a language translation request and forwards its outcome to the view
 * model. The loader is removed from the container and the dialog is dismissed first. Then status
 * ordinal 0 sends the translated message and ordinal 1 sends the error message, each wrapped as
 * OnSendingLanguageTranslation on _serviceDirectoryDetailsFlow.
 */
package sidemenu;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.api.Resource;
import app.files.CommonUiExtensionsKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ServiceDetailsEvent;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class LanguageTranslationCollector implements FlowCollector {
   public final FragmentActivity activity;
   public final ViewGroup container;
   public final Dialog dialog;
   public final SideMenuViewModel viewModel;

   @Override
   public Object emit(Object value, Continuation $completion) {
      return this.emit((Resource) value, $completion);
   }

   public final Object emit(Resource it, Continuation<? super Unit> $completion) {
      // Runs before the status check, so the loader and dialog close for every status, including
      // statuses that emit nothing.
      CommonUiExtensionsKt.removeLoader(this.activity, this.container);
      this.dialog.dismiss();
      // status ordinal 0 carries data, ordinal 1 an error
      int ordinal = it.getStatus().ordinal();
      // Never reassigned, so every fallback below sends a null message.
      String message = null;
      if (ordinal != 0) {
         if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = it.getErrorApiResponse();
            // A missing error response still emits an event, and that event carries a null
            // message.
            Object errorResult = this.viewModel._serviceDirectoryDetailsFlow.emit(
                  new ServiceDetailsEvent.OnSendingLanguageTranslation(
                        errorApiResponse != null ? errorApiResponse.getErrorMessage() : message),
                  $completion);
            // If the flow's emit suspends, the marker is returned so the coroutine resumes through
            // $completion; otherwise execution falls through to Unit.
            if (errorResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return errorResult;
            }
         }
      } else if (it.getData() != null && ((InternalApiResponse) it.getData()).getData() != null) {
         LanguageTranslationResponse data = (LanguageTranslationResponse) ((InternalApiResponse) it.getData()).getData();
         Object result = this.viewModel._serviceDirectoryDetailsFlow.emit(
               new ServiceDetailsEvent.OnSendingLanguageTranslation(data != null ? data.getMessage() : message),
               $completion);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }
      return Unit.INSTANCE;
   }

   public LanguageTranslationCollector(FragmentActivity activity, ViewGroup container, Dialog dialog,
         SideMenuViewModel viewModel) {
      this.activity = activity;
      this.container = container;
      this.dialog = dialog;
      this.viewModel = viewModel;
   }
}
