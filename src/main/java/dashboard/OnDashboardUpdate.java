/*
 * Dashboard state carrying the list of UI items to render and a flag for whether this is the first
 * update. Equality and hashing combine both values, so the same list with a different flag counts
 * as a different state.
 */
package dashboard;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnDashboardUpdate extends DashboardState {
   public final List uiList;
   public final boolean initial;

   public OnDashboardUpdate(List<? extends MainUI<? extends ViewDataBinding>> uiList, boolean initial) {
      super((DefaultConstructorMarker)null);
      // A null list fails here, so uiList is never null. That lets hashCode and equals use it
      // directly.
      Intrinsics.checkNotNullParameter(uiList, "uiList");
      this.uiList = uiList;
      this.initial = initial;
   }

   // Bit 2 of the mask means "initial" was omitted and defaults to false
   public OnDashboardUpdate(List uiList, boolean initial, int mask, DefaultConstructorMarker marker) {
      // Example: with a mask of 2, the result is false whatever initial was passed. With a mask of
      // 0, the passed initial is kept.
      this(uiList, (mask & 2) != 0 ? false : initial);
   }

   public final List<MainUI<? extends ViewDataBinding>> getUiList() {
      return this.uiList;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnDashboardUpdate)) {
         return false;
      } else {
         OnDashboardUpdate that = (OnDashboardUpdate)other;
         if (!Intrinsics.areEqual(this.uiList, that.uiList)) {
            return false;
         } else {
            return this.initial == that.initial;
         }
      }
   }

   public int hashCode() {
      int result = this.uiList.hashCode();
      // The flag adds 1 or 0 after multiplying by 31. So two updates with the same list hash one
      // apart when their flags differ.
      result = result * 31 + (this.initial ? 1 : 0);
      return result;
   }

   public String toString() {
      return "OnDashboardUpdate(uiList=" + this.uiList + ", initial=" + this.initial + ")";
   }
}
