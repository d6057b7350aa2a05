/*
 * Carries an MPIN and a mobile number as navigation arguments for a fixed action: getActionId
 * returns the constant set in the constructor, and getArguments packs both strings into a fresh
 * Bundle. Equality and hashing use only the two strings, so two instances holding the same pair
 * compare equal.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMobileNumberAction implements NavDirections {
   public final String mpin;
   public final String mobile;
   public final int actionId;

   /**
    * Both values must be non-null; Kotlin's checkNotNullParameter throws before any field is
    * assigned.
    */
   public ChangeMobileNumberAction(String mpin, String mobile) {
      Intrinsics.checkNotNullParameter(mpin, "mpin");
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      this.mpin = mpin;
      this.mobile = mobile;
      this.actionId = 2131361966;
   }

   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("mpin", this.mpin);
      result.putString("mobile", this.mobile);
      return result;
   }

   public int getActionId() {
      return this.actionId;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ActionSettingsFragmentToChangeMobileNumberFragment(mpin=").append(this.mpin).append(", mobile=");
      return StringHelpers.appendTwoToBuilder(builder, this.mobile, ")");
   }

   public int hashCode() {
      // Combines the two hashes as mpin*31+mobile; with hashes 97 and 98 that gives 3007+98 =
      // 3105, and overflow wraps silently.
      int result = this.mpin.hashCode() * 31;
      return result + this.mobile.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeMobileNumberAction)) {
         return false;
      } else {
         ChangeMobileNumberAction action = (ChangeMobileNumberAction)other;
         if (!Intrinsics.areEqual(this.mpin, action.mpin)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mobile, action.mobile);
         }
      }
   }
}
