/*
 * SideMenuEvent holding a reason string for an info popup after an API error;
 * SubProfileListCollector emits it with an empty reason when the sub-profile fetch fails.
 * Equality, hash and text form follow the reason.
 */
package sidemenu;

import kotlin.jvm.internal.Intrinsics;

public final class ShowInfoPopupApiError extends SideMenuEvent {
   public final String reason;

   public ShowInfoPopupApiError(String reason) {
      super(null);
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowInfoPopupApiError)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.reason, ((ShowInfoPopupApiError) other).reason);
      }
   }

   public final String getReason() {
      return this.reason;
   }

   @Override
   public int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public String toString() {
      return "ShowInfoPopupApiError(reason=" + this.reason + ")";
   }
}
