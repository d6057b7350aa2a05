/*
 * Dashboard state carrying an integer code from a failed logout. It has value semantics, so two
 * failures with the same code are equal and share a hash code.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogoutFailure extends DashboardState {
   public final int code;

   public LogoutFailure(int code) {
      super((DefaultConstructorMarker)null);
      this.code = code;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogoutFailure)) {
         return false;
      } else {
         LogoutFailure that = (LogoutFailure)other;
         // Only the code is compared. For example, LogoutFailure(5) equals any other
         // LogoutFailure(5).
         return this.code == that.code;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.code);
   }

   public String toString() {
      return "LogoutFailure(code=" + this.code + ")";
   }

   public final int getCode() {
      return this.code;
   }
}
