/*
 * Reads SettingsFragmentArgs from a Bundle. Both the "mobile" and "email" keys must exist, but a
 * null value is accepted for either.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsFragmentArgsCompanion {
   public SettingsFragmentArgsCompanion(DefaultConstructorMarker marker) {
   }

   public final SettingsFragmentArgs fromBundle(Bundle bundle) {
      // mobile is checked first, so a bundle missing both keys reports mobile. A missing key
      // throws IllegalArgumentException, while a key present with a null value passes through into
      // the args.
      if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", SettingsFragmentArgs.class, "mobile")) {
         throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
      } else {
         String mobile = bundle.getString("mobile");
         if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
         } else {
            return new SettingsFragmentArgs(mobile, bundle.getString("email"));
         }
      }
   }
}
