/*
 * SideMenuEvent carrying one sub-profile's GeneralPdData, which may be null; equality compares the
 * data null-safely, and the hash is 0 when the data is absent.
 */
package sidemenu;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;

import kotlin.jvm.internal.Intrinsics;

public final class SubProfileDataFetched extends SideMenuEvent {
   public final GeneralPdData subProfileData;

   public SubProfileDataFetched(GeneralPdData subProfileData) {
      super(null);
      this.subProfileData = subProfileData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubProfileDataFetched)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.subProfileData, ((SubProfileDataFetched) other).subProfileData);
      }
   }

   public final GeneralPdData getSubProfileData() {
      return this.subProfileData;
   }

   @Override
   public int hashCode() {
      // Null data hashes to 0, so two events without data are equal and share a hash, which keeps
      // equals and hashCode consistent.
      GeneralPdData data = this.subProfileData;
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
      return "SubProfileDataFetched(subProfileData=" + this.subProfileData + ")";
   }
}
