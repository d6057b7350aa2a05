/*
 * Collects the result of a statistics request and caches the scheme and document totals as string
 * shared preferences on the view model. The total for schemes and the total for documents are each
 * checked on their own. Only a positive value is written, so a zero, a missing value or null data
 * leaves the earlier stored total in place. Errors while reading the response are printed and
 * swallowed. The flow always continues with Unit.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.stats.DocumentSchemeStatData;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import app.api.Resource;
import app.ui.ExceptionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DocumentStatsCollector implements FlowCollector {
   public final MyUmangDashboardFragmentViewModel viewModel;

   public DocumentStatsCollector(MyUmangDashboardFragmentViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object o, Continuation continuation) {
      return emit((Resource) o, continuation);
   }

   public Object emit(Resource resource, Continuation<? super Unit> continuation) {
      Resource.Status status = resource.getStatus();
      // The Resource.Status ordinal indexes the ApiStatus table. Ordinal 0 maps to case 1, and
      // every other entry is 0, so it falls to default and does nothing.
      switch(ApiStatusSwitchMapping2.$EnumSwitchMapping$0[status.ordinal()]) {
      case 1:
         if (resource.getData() != null) {
            try {
               // Starts at 0, so a null payload or a null scheme counts as nothing to store.
               int count = 0;
               DocumentSchemeStatData response = (DocumentSchemeStatData)((InternalApiResponse)resource.getData()).getData();
               if (response != null) {
                  Integer scheme = response.getScheme();
                  if (scheme != null) {
                     count = scheme;
                  }
               }

               BaseViewModel baseViewModel = this.viewModel;
               // Example: a scheme of 42 stores "42", while a scheme of 0 or -1 stores nothing.
               if (count > 0) {
                  Object data = ((InternalApiResponse)resource.getData()).getData();
                  Intrinsics.checkNotNull(data);
                  baseViewModel.setStringSharedPref("pref_total_schemes_stats", String.valueOf(((DocumentSchemeStatData)data).getScheme()));
               }

               // The payload is fetched again and the count is reset to 0, so the document total
               // is judged apart from the scheme total.
               response = (DocumentSchemeStatData)((InternalApiResponse)resource.getData()).getData();
               count = 0;
               if (response != null) {
                  Integer document = response.getDocument();
                  if (document != null) {
                     count = document;
                  }
               }

               // The same rule applies here: a document count of 7 stores "7", and a non-positive
               // count skips the write.
               if (count > 0) {
                  Object data = ((InternalApiResponse)resource.getData()).getData();
                  Intrinsics.checkNotNull(data);
                  baseViewModel.setStringSharedPref("pref_total_document_stats", String.valueOf(((DocumentSchemeStatData)data).getDocument()));
               }
            } catch (Exception e) {
               ExceptionUtils.printException(e);
            }
         }
         break;
      default:
         break;
      }

      return Unit.INSTANCE;
   }
}
