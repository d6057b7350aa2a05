/*
 * Navigation action with a fixed action id that passes one non-null mobile number under the
 * "mobile" key. equals and hashCode depend only on that string, so actions with the same number
 * behave as the same map key.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotMpinAction implements NavDirections {
   public final String mobile;
   public final int actionId;

   /**
    * A null mobile throws from checkNotNullParameter, so later calls to mobile.hashCode cannot hit
    * null.
    */
   public ForgotMpinAction(String mobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      this.mobile = mobile;
      this.actionId = 2131361890;
   }

   /**
    * Each call returns a new Bundle with the single "mobile" entry.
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
      StringBuilder builder = (new StringBuilder()).append("ActionAccountSettingsFragmentToForgotMpinFragment(mobile=");
      return StringHelpers.appendTwoToBuilder(builder, this.mobile, ")");
   }

   public int hashCode() {
      return this.mobile.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForgotMpinAction)) {
         return false;
      } else {
         ForgotMpinAction action = (ForgotMpinAction)other;
         return Intrinsics.areEqual(this.mobile, action.mobile);
      }
   }
}
