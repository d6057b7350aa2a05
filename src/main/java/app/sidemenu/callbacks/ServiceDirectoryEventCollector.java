/*
 * Passes the full service list from each AllServicesFetched event that a Kotlin flow emits to the
 * ServiceDirectoryFragment's onAllServicesFetched. Any other ServiceListEvent is ignored, and the
 * method returns Unit.INSTANCE without suspending.
 */
package app.sidemenu.callbacks;

import java.util.List;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import sidemenu.AllServicesFetched;
import sidemenu.ServiceListEvent;

public final class ServiceDirectoryEventCollector implements FlowCollector<ServiceListEvent> {

   public final ServiceDirectoryFragment fragment;


   public ServiceDirectoryEventCollector(ServiceDirectoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object emit(ServiceListEvent event, Continuation<? super Unit> continuation) {
      if(event instanceof AllServicesFetched) {
         List<ServiceData> allServices = ((AllServicesFetched)event).getAllServices();
         // The list is handed over as received, with no filtering here.
         this.fragment.onAllServicesFetched(allServices);
      }

      return Unit.INSTANCE;
   }
}
