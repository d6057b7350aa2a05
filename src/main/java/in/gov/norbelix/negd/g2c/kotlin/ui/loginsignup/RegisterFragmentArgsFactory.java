/*
 * Builds RegisterFragmentArgs from a Bundle and throws IllegalArgumentException when the mobile
 * key is absent.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.os.Bundle;

import app.util3.CodeUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterFragmentArgsFactory {
   public final RegisterFragmentArgs fromBundle(Bundle bundle) {
      if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", RegisterFragmentArgs.class, "mobile")) {
         throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
      }
      // A key that is present with a null value still succeeds and yields arguments with a null
      // mobile.
      String mobile = bundle.getString("mobile");
      return new RegisterFragmentArgs(mobile);
   }

   public RegisterFragmentArgsFactory(DefaultConstructorMarker marker) {
   }
}
