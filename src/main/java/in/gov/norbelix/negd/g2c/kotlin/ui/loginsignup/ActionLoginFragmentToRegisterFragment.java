/*
 * Navigation directions from the login screen to the registration screen, carrying a single mobile
 * number that may be null. Its Bundle, equality and hash all depend on that one value, and a null
 * number hashes to 0.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.gov.norbelix.negd.g2c.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

public final class ActionLoginFragmentToRegisterFragment implements NavDirections {
   public final String mobile;
   public final int actionId;

   public ActionLoginFragmentToRegisterFragment(String mobile) {
      this.mobile = mobile;
      this.actionId = R.id.action_loginFragment_to_registerFragment;
   }

   public int getActionId() {
      return this.actionId;
   }

   public Bundle getArguments() {
      Bundle result = new Bundle();
      // The mobile key is written even when the value is null. RegisterFragmentArgsFactory rejects
      // a Bundle that lacks the key but accepts a null value under it.
      result.putString("mobile", this.mobile);
      return result;
   }

   public String toString() {
      return StringHelpers.appendTwoToBuilder(new StringBuilder("ActionLoginFragmentToRegisterFragment(mobile="), this.mobile, ")");
   }

   public int hashCode() {
      String mobile = this.mobile;
      return mobile != null ? mobile.hashCode() : 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionLoginFragmentToRegisterFragment)) {
         return false;
      } else {
         ActionLoginFragmentToRegisterFragment that = (ActionLoginFragmentToRegisterFragment)other;
         // Two directions are equal when their mobile numbers are equal or when both are null.
         return Intrinsics.areEqual(this.mobile, that.mobile);
      }
   }
}
