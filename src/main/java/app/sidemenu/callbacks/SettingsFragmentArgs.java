/*
 * Holds the mobile number and email for a settings screen; either may be null. fromBundle
 * delegates to the static Companion to read a Bundle. equals compares both fields with null-aware
 * equality, and hashCode mixes them as mobile*31+email, with 0 standing for null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragmentArgs implements NavArgs {
   public static final SettingsFragmentArgsCompanion Companion = new SettingsFragmentArgsCompanion((DefaultConstructorMarker)null);
   public final String mobile;
   public final String email;

   /**
    * There are no null checks, so either value may be null, matching what the companion reads from
    * a Bundle.
    */
   public SettingsFragmentArgs(String mobile, String email) {
      this.mobile = mobile;
      this.email = email;
   }

   public static final SettingsFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public final String getMobile() {
      return this.mobile;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("SettingsFragmentArgs(mobile=").append(this.mobile).append(", email=");
      return StringHelpers.appendTwoToBuilder(builder, this.email, ")");
   }

   /**
    * Example: a null mobile and an email hashing to 12 give 0*31+12 = 12; a mobile hashing to 2
    * with a null email gives 62.
    */
   public int hashCode() {
      String value = this.mobile;
      int emailHash = 0;
      int mobileHash;
      if (value == null) {
         mobileHash = 0;
      } else {
         mobileHash = value.hashCode();
      }

      value = this.email;
      if (value != null) {
         emailHash = value.hashCode();
      }

      return mobileHash * 31 + emailHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingsFragmentArgs)) {
         return false;
      } else {
         SettingsFragmentArgs args = (SettingsFragmentArgs)other;
         if (!Intrinsics.areEqual(this.mobile, args.mobile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.email, args.email);
         }
      }
   }
}
