/*
 * Dashboard state for a failure while getting documents with a refreshed token. It carries an
 * optional message and a flag for showing a popup, and uses value equality over both.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenDocsGetFailure extends DashboardState {
   public final String message;
   public final boolean showPop;

   public RefreshTokenDocsGetFailure(String message, boolean showPop) {
      super((DefaultConstructorMarker)null);
      this.message = message;
      this.showPop = showPop;
   }

   public final String getMessage() {
      return this.message;
   }

   public final boolean getShowPop() {
      return this.showPop;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefreshTokenDocsGetFailure)) {
         return false;
      } else {
         RefreshTokenDocsGetFailure that = (RefreshTokenDocsGetFailure)other;
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return this.showPop == that.showPop;
         }
      }
   }

   public int hashCode() {
      // A null message hashes as 0. For example, a null message with showPop true gives 0*31+1 =
      // 1.
      int result = this.message == null ? 0 : this.message.hashCode();
      result = result * 31 + (this.showPop ? 1 : 0);
      return result;
   }

   public String toString() {
      return "RefreshTokenDocsGetFailure(message=" + this.message + ", showPop=" + this.showPop + ")";
   }
}
