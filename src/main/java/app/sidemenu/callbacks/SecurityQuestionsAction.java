/*
 * Navigation action with a fixed action id that hands one non-null mobile number to the next
 * destination under the "mobile" key. Equality and hash depend only on that number.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionsAction implements NavDirections {
   public final String mobile;
   public final int actionId;

   /**
    * checkNotNullParameter throws on null before assignment, so hashCode can call mobile.hashCode
    * without a null check.
    */
   public SecurityQuestionsAction(String mobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      this.mobile = mobile;
      this.actionId = 2131361884;
   }

   /**
    * Builds a fresh single-entry Bundle on every call.
    */
   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("mobile", this.mobile);
      return result;
   }

   public int getActionId() {
      return this.actionId;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ActionAccountRecoveryFragmentToSecurityQuestionsFragment(mobile=");
      return StringHelpers.appendTwoToBuilder(builder, this.mobile, ")");
   }

   public int hashCode() {
      return this.mobile.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SecurityQuestionsAction)) {
         return false;
      } else {
         SecurityQuestionsAction action = (SecurityQuestionsAction)other;
         return Intrinsics.areEqual(this.mobile, action.mobile);
      }
   }
}
