/*
 * Dashboard event for a click on a service. The service is kept as an untyped Object, and its own
 * equals and hashCode decide whether two events match.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnServiceClick extends DashboardEvent {
   public final Object service;

   public OnServiceClick(Object service) {
      super((DefaultConstructorMarker)null);
      // Null is rejected here, so hashCode and toString can use the service directly.
      Intrinsics.checkNotNullParameter(service, "service");
      this.service = service;
   }

   public final Object getService() {
      return this.service;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnServiceClick)) {
         return false;
      } else {
         OnServiceClick that = (OnServiceClick)other;
         return Intrinsics.areEqual(this.service, that.service);
      }
   }

   public int hashCode() {
      return this.service.hashCode();
   }

   public String toString() {
      return "OnServiceClick(service=" + this.service + ")";
   }
}
