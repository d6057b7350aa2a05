/*
 * SideMenuEvent carrying the message string for an added sub-profile; equals compares messages
 * null-safely, while hashCode and toString use the message directly.
 */
package sidemenu;

import kotlin.jvm.internal.Intrinsics;

public final class SubProfileAdded extends SideMenuEvent {
   public final String message;

   public SubProfileAdded(String message) {
      super(null);
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubProfileAdded)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.message, ((SubProfileAdded) other).message);
      }
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public int hashCode() {
      // Calls hashCode on the message itself, so the event's hash equals String.hashCode of the
      // text.
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return "SubProfileAdded(message=" + this.message + ")";
   }
}
