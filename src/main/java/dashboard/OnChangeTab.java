/*
 * Dashboard event for a tab change, holding the selected position. Equality, hash code and
 * toString all depend only on that position.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnChangeTab extends DashboardEvent {
   public final int position;

   public OnChangeTab(int position) {
      super((DefaultConstructorMarker)null);
      this.position = position;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnChangeTab)) {
         return false;
      } else {
         OnChangeTab that = (OnChangeTab)other;
         return this.position == that.position;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.position);
   }

   public String toString() {
      return "OnChangeTab(position=" + this.position + ")";
   }
}
