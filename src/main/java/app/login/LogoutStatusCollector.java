/*
 * Collects logout request results from a flow and turns them into view model updates. A finished
 * logout posts true to the logout result live data, and an error goes to handleError.
 */
package app.login;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;

import app.api.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.FlowCollector;

public final class LogoutStatusCollector implements FlowCollector {
   public final BaseViewModel viewModel;

   public LogoutStatusCollector(BaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Untyped entry point required by FlowCollector; it casts and forwards to the typed emit.
      return this.emit((Resource)value, continuation);
   }

   public final Object emit(Resource it, Continuation<? super Unit> continuation) {
      // the first status value marks a finished logout, the second an error
      int ordinal = it.getStatus().ordinal();
      BaseViewModel viewModel = this.viewModel;
      // Any status ordinal other than the two handled here is ignored.
      if (ordinal != 0) {
         if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = it.getErrorApiResponse();
            // When no error response is attached, 500 is passed instead.
            viewModel.handleError(errorApiResponse != null ? errorApiResponse.getErrorCode() : 500);
         }
      } else {
         viewModel.getLogoutResultLiveData().postValue(Boxing.boxBoolean(true));
      }

      return Unit.INSTANCE;
   }
}
