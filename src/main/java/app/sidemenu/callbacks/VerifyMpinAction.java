/*
 * Navigation action with a fixed action id that passes one non-null mobile number under the
 * "mobile" key. equals and hashCode look only at that number.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyMpinAction implements NavDirections {
   public final String mobile;
   public final int actionId;

   /**
    * checkNotNullParameter throws on null, so the stored mobile is never null.
    */
   public VerifyMpinAction(String mobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      this.mobile = mobile;
      this.actionId = 2131361885;
   }

   /**
    * Builds a new single-entry Bundle each time getArguments is called.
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
      StringBuilder builder = (new StringBuilder()).append("ActionAccountRecoveryFragmentToVerifyMpinFragment(mobile=");
      return StringHelpers.appendTwoToBuilder(builder, this.mobile, ")");
   }

   /**
    * Equal numbers give equal hashes, which keeps hashCode consistent with equals.
    */
   public int hashCode() {
      return this.mobile.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerifyMpinAction)) {
         return false;
      } else {
         VerifyMpinAction action = (VerifyMpinAction)other;
         return Intrinsics.areEqual(this.mobile, action.mobile);
      }
   }
}
