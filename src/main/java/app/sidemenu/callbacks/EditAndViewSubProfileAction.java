/*
 * Navigation action passing a non-null spuid and type as Bundle strings under keys of the same
 * names, with a fixed action id. Equality compares spuid first and then type, and hashCode folds
 * both as spuid*31+type.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class EditAndViewSubProfileAction implements NavDirections {
   public final String spuid;
   public final String type;
   public final int actionId;

   /**
    * Null for either argument throws from checkNotNullParameter, which is why hashCode and equals
    * need no null handling.
    */
   public EditAndViewSubProfileAction(String spuid, String type) {
      Intrinsics.checkNotNullParameter(spuid, "spuid");
      Intrinsics.checkNotNullParameter(type, "type");
      this.spuid = spuid;
      this.type = type;
      this.actionId = 2131361978;
   }

   /**
    * Returns a new Bundle holding exactly the two keys "spuid" and "type".
    */
   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("spuid", this.spuid);
      result.putString("type", this.type);
      return result;
   }

   public int getActionId() {
      return this.actionId;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ActionSideMenuFragmentToEditAndViewSubProfile(spuid=").append(this.spuid).append(", type=");
      return StringHelpers.appendTwoToBuilder(builder, this.type, ")");
   }

   public int hashCode() {
      // Example: hashes 10 and 3 give 10*31+3 = 313, while swapping the values gives 3*31+10 =
      // 103, so field order matters.
      int result = this.spuid.hashCode() * 31;
      return result + this.type.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditAndViewSubProfileAction)) {
         return false;
      } else {
         EditAndViewSubProfileAction action = (EditAndViewSubProfileAction)other;
         if (!Intrinsics.areEqual(this.spuid, action.spuid)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, action.type);
         }
      }
   }
}
