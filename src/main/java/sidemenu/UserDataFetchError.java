/*
 * SideMenuEvent holding a failure reason string for user data fetching; unlike the other events it
 * has no getter, so the reason is read through the public field.
 */
package sidemenu;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataFetchError extends SideMenuEvent {
   public final String reason;

   public UserDataFetchError(String reason) {
      super(null);
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserDataFetchError)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.reason, ((UserDataFetchError) other).reason);
      }
   }

   @Override
   public int hashCode() {
      // The hash comes from the reason text, which matches the reason-based equals.
      return this.reason.hashCode();
   }

   @Override
   public String toString() {
      return "UserDataFetchError(reason=" + this.reason + ")";
   }
}
