/*
 * Navigation action with a fixed action id that passes a mobile number which may be null, since
 * the constructor does no check. equals and hashCode treat a null number consistently.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class HelpAndSupportDialogAction implements NavDirections {
   public final String mobile;
   public final int actionId;

   /**
    * No null check here, so a null mobile is stored and later put into the Bundle as a null value
    * under "mobile".
    */
   public HelpAndSupportDialogAction(String mobile) {
      this.mobile = mobile;
      this.actionId = 2131361980;
   }

   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("mobile", this.mobile);
      return result;
   }

   public int getActionId() {
      return this.actionId;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ActionSideMenuFragmentToFragmentHelpAndSupportDialog(mobile=");
      return StringHelpers.appendTwoToBuilder(builder, this.mobile, ")");
   }

   public int hashCode() {
      // A null mobile hashes to 0, and equals treats two null numbers as equal, which keeps the
      // two methods consistent.
      String value = this.mobile;
      return value == null ? 0 : value.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HelpAndSupportDialogAction)) {
         return false;
      } else {
         HelpAndSupportDialogAction action = (HelpAndSupportDialogAction)other;
         return Intrinsics.areEqual(this.mobile, action.mobile);
      }
   }
}
