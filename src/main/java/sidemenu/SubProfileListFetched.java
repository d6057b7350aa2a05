/*
 * SideMenuEvent carrying a list of GeneralPdData sub-profiles, which may be null. Equality
 * compares the lists null-safely, element by element through List.equals.
 */
package sidemenu;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubProfileListFetched extends SideMenuEvent {
   /**
    * Final and set once in the constructor; the reference is stored exactly as passed.
    */
   public final List<GeneralPdData> subProfileData;

   public SubProfileListFetched(List<GeneralPdData> subProfileData) {
      super(null);
      this.subProfileData = subProfileData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubProfileListFetched)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.subProfileData, ((SubProfileListFetched) other).subProfileData);
      }
   }

   public final List<GeneralPdData> getSubProfileData() {
      return this.subProfileData;
   }

   @Override
   public int hashCode() {
      // A null list hashes to 0; otherwise List.hashCode combines the element hashes in order, so
      // equal lists give equal hashes.
      List data = this.subProfileData;
      int hash;
      if (data == null) {
         hash = 0;
      } else {
         hash = data.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return "SubProfileListFetched(subProfileData=" + this.subProfileData + ")";
   }
}
