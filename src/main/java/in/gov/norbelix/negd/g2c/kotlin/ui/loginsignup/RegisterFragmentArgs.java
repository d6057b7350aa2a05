/*
 * Typed navigation arguments for the registration screen, holding a mobile number that may be
 * null. fromBundle hands the Bundle to the shared factory, which requires the mobile key to be
 * present but accepts a null value under it.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterFragmentArgs implements NavArgs {
   public static final RegisterFragmentArgsFactory factory = new RegisterFragmentArgsFactory(null);
   public final String mobile;

   public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
      return factory.fromBundle(bundle);
   }

   public RegisterFragmentArgs(String mobile) {
      this.mobile = mobile;
   }

   public final String getMobile() {
      return this.mobile;
   }

   public String toString() {
      return StringHelpers.appendTwoToBuilder(new StringBuilder("RegisterFragmentArgs(mobile="), this.mobile, ")");
   }

   public int hashCode() {
      String mobile = this.mobile;
      // A null mobile hashes to 0. Otherwise the hash is the string's hash, the same scheme the
      // login-to-register directions use.
      return mobile == null ? 0 : mobile.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegisterFragmentArgs)) {
         return false;
      } else {
         RegisterFragmentArgs that = (RegisterFragmentArgs)other;
         // Two argument objects are equal when their numbers are equal or when both numbers are
         // null.
         return Intrinsics.areEqual(this.mobile, that.mobile);
      }
   }
}
