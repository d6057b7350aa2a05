/*
 * Consumes a flow of department service events for a service-choosing dialog: fetched services go
 * to the dialog's showServices, and a failure opens an info dialog with the failure message whose
 * dismissal is handled by a ChooseServiceDialogDismisser built around the same dialog.
 */
package app.sidemenu.callbacks;

import app.ui.AppUtils;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DepartmentServicesEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseServiceDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChooseServiceEventCollector implements FlowCollector<DepartmentServicesEvents> {
   public final ChooseServiceDialog dialog;

   public ChooseServiceEventCollector(ChooseServiceDialog dialog) {
      this.dialog = dialog;
   }

   /**
    * Any other event type is ignored; the method finishes without suspending and returns Unit.
    */
   @Nullable
   public final Object emit(@NotNull DepartmentServicesEvents event, @NotNull Continuation<? super Unit> continuation) {
      if (event instanceof DepartmentServicesEvents.OnFetchServices) {
         this.dialog.showServices(((DepartmentServicesEvents.OnFetchServices)event).getServices());
      } else if (event instanceof DepartmentServicesEvents.Failure) {
         AppUtils.showInfoDialog(this.dialog.requireContext(), ((DepartmentServicesEvents.Failure)event).getMessage(), new ChooseServiceDialogDismisser(this.dialog));
      }

      return Unit.INSTANCE;
   }
}
