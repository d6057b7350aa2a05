/*
 * SideMenuEvent carrying the fetched UserData; equality compares it null-safely, and the hash and
 * text form delegate to the UserData's own hashCode and toString.
 */
package sidemenu;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataFetched extends SideMenuEvent {
   /**
    * Final and set once, so the event cannot change after construction.
    */
   public final UserData userData;

   public UserDataFetched(UserData userData) {
      super(null);
      this.userData = userData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserDataFetched)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.userData, ((UserDataFetched) other).userData);
      }
   }

   public final UserData getUserData() {
      return this.userData;
   }

   @Override
   public int hashCode() {
      return this.userData.hashCode();
   }

   @Override
   public String toString() {
      return "UserDataFetched(userData=" + this.userData + ")";
   }
}
