/*
 * Dashboard state carrying a non-null error message for a token refresh. Its equality and hashing
 * are based on the message text alone.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenError extends DashboardState {
   public final String message;

   public RefreshTokenError(String message) {
      super((DefaultConstructorMarker)null);
      // Rejects null, so hashCode can call message.hashCode() directly.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefreshTokenError)) {
         return false;
      } else {
         RefreshTokenError that = (RefreshTokenError)other;
         return Intrinsics.areEqual(this.message, that.message);
      }
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public String toString() {
      return "RefreshTokenError(message=" + this.message + ")";
   }
}
