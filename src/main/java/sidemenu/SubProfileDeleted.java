/*
 * SideMenuEvent carrying the message string for a deleted sub-profile; equality compares messages
 * null-safely, and the hash and text form come from the message.
 */
package sidemenu;

import kotlin.jvm.internal.Intrinsics;

public final class SubProfileDeleted extends SideMenuEvent {
   /**
    * Final and set once in the constructor, so the event cannot change after creation.
    */
   public final String message;

   public SubProfileDeleted(String message) {
      super(null);
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubProfileDeleted)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.message, ((SubProfileDeleted) other).message);
      }
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return "SubProfileDeleted(message=" + this.message + ")";
   }
}
