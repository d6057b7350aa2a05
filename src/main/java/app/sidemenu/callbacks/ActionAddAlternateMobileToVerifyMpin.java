/*
 * Navigation action that carries one required mobile string under the key "mobile", plus a fixed
 * action id. Equality and hashing use only mobile, because the action id is the same for every
 * instance.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAddAlternateMobileToVerifyMpin implements NavDirections {

   public final int actionId;

   public final String mobile;

   /**
    * A null mobile throws here, which lets hashCode call mobile.hashCode() without a null guard.
    */
   public ActionAddAlternateMobileToVerifyMpin(String mobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      this.mobile = mobile;
      this.actionId = 2131361897;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ActionAddAlternateMobileToVerifyMpin)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.mobile, ((ActionAddAlternateMobileToVerifyMpin)other).mobile);
      }
   }

   public int getActionId() {
      return this.actionId;
   }

   public Bundle getArguments() {
      Bundle args = new Bundle();
      args.putString("mobile", this.mobile);
      return args;
   }

   public int hashCode() {
      return this.mobile.hashCode();
   }

   /**
    * The text names a longer action than the class name, followed by the mobile value.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionAddAlternateMobileNumberFragmentToVerifyMpinFragment(mobile=");
      builder.append(this.mobile);
      builder.append(')');
      return builder.toString();
   }
}
