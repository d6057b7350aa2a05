/*
 * Collects repository states for CydaRelListViewModel and turns each one into a Resource posted to
 * getVelteLioListSchemeData. A successful response's MPd list is copied into getVelteLio, sorted
 * by scheme name, and posted as a success. Missing or empty data and error states are posted as
 * ErrorResource.
 */
package app.veltelio.coroutines;

import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListViewModel;

import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SchemeStateCollector implements FlowCollector<Resource> {
   public final CydaRelListViewModel viewModel;

   public SchemeStateCollector(CydaRelListViewModel cydaRelListViewModel) {
      this.viewModel = cydaRelListViewModel;
   }

   @Override // kotlinx.coroutines.flow.FlowCollector
   public Object emit(Resource resource, Continuation<? super Unit> continuation) {
      Resource result;
      int ordinal = resource.getStatus().ordinal();
      CydaRelListViewModel cydaRelListViewModel = this.viewModel;
      // Status ordinal 0 is the data case and ordinal 1 is the error case. Any other ordinal posts
      // nothing and returns.
      if (ordinal != 0) {
         if (ordinal == 1) {
            MutableLiveData velteLioListSchemeData = cydaRelListViewModel.getVelteLioListSchemeData();
            ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
            if (errorApiResponse == null) {
               // An error with no response still posts an error, using a default ErrorApiResponse.
               errorApiResponse = new ErrorApiResponse();
            }
            velteLioListSchemeData.postValue(new ErrorResource(errorApiResponse));
         }
      } else if (resource.getData() != null) {
         if (((CydaRelResponse) resource.getData()).getMPd() != null && !((java.util.List<?>) ((CydaRelResponse) resource.getData()).getMPd()).isEmpty()) {
            // The list is cleared first, so data from an earlier load is replaced rather than
            // appended.
            cydaRelListViewModel.getVelteLio().clear();
            cydaRelListViewModel.getVelteLio().addAll((java.util.List) ((CydaRelResponse) resource.getData()).getMPd());
            CollectionsKt.sortWith(cydaRelListViewModel.getVelteLio(), new SchemeNameComparator());
            result = new SuccessResource(cydaRelListViewModel.getVelteLio());
         } else {
            // A null or empty MPd list is posted as an error rather than as an empty success.
            result = new ErrorResource(new ErrorApiResponse(-1, "", "", 0, 0));
         }
         // postValue can be called off the main thread. Observers receive the value later on the
         // main thread, not during emit.
         cydaRelListViewModel.getVelteLioListSchemeData().postValue(result);
      } else {
         cydaRelListViewModel.getVelteLioListSchemeData().postValue(new ErrorResource(new ErrorApiResponse()));
      }
      return Unit.INSTANCE;
   }
}
