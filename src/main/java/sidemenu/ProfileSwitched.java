/*
 * SideMenuEvent carrying the WsCoreApiCommonResponse of a profile switch; ProfileFetchCollector
 * emits it on the view model's sub-profile flow after saving the fetched profile. Equality, hash
 * and text form all derive from the wrapped response.
 */
package sidemenu;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSwitched extends SideMenuEvent {
   public final WsCoreApiCommonResponse<Object> profileSwitched;

   public ProfileSwitched(WsCoreApiCommonResponse<Object> profileSwitched) {
      super(null);
      this.profileSwitched = profileSwitched;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileSwitched)) {
         return false;
      } else {
         // The comparison is null-safe: two null responses are equal, and otherwise the response's
         // own equals decides.
         return Intrinsics.areEqual(this.profileSwitched, ((ProfileSwitched) other).profileSwitched);
      }
   }

   public final WsCoreApiCommonResponse<Object> getProfileSwitched() {
      return this.profileSwitched;
   }

   @Override
   public int hashCode() {
      return this.profileSwitched.hashCode();
   }

   @Override
   public String toString() {
      return "ProfileSwitched(profileSwitched=" + this.profileSwitched + ")";
   }
}
