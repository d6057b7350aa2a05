/*
 * Immutable ServiceListEvent carrying a list of ServiceData; equality and hash follow the list, so
 * two events holding equal lists compare equal.
 */
package sidemenu;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllServicesFetched extends ServiceListEvent {
   public final List<ServiceData> allServices;

   public AllServicesFetched(List<ServiceData> allServices) {
      super(null);
      this.allServices = allServices;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllServicesFetched)) {
         return false;
      } else {
         // Intrinsics.areEqual treats two null lists as equal and otherwise delegates to
         // List.equals, which compares the elements in order.
         return Intrinsics.areEqual(this.allServices, ((AllServicesFetched) other).allServices);
      }
   }

   public final List<ServiceData> getAllServices() {
      return this.allServices;
   }

   @Override
   public int hashCode() {
      return this.allServices.hashCode();
   }

   @Override
   public String toString() {
      return "OnAllServicesFetched(allServices=" + this.allServices + ")";
   }
}
