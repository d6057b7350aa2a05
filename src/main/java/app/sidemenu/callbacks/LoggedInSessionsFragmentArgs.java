/*
 * Holds the single non-null mobile number passed to a sessions screen. The static fromBundle
 * forwards to the Companion, an OtpFragmentArgsFactory, to read the Bundle. equals and hashCode
 * use the mobile string alone.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoggedInSessionsFragmentArgs implements NavArgs {
   /**
    * Created with a null DefaultConstructorMarker when the class is first loaded.
    */
   public static final OtpFragmentArgsFactory Companion = new OtpFragmentArgsFactory((DefaultConstructorMarker)null);
   public final String mobile;

   public static final LoggedInSessionsFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   /**
    * A null mobile throws from checkNotNullParameter, so getMobile and hashCode never see null.
    */
   public LoggedInSessionsFragmentArgs(String mobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      this.mobile = mobile;
   }

   public final String getMobile() {
      return this.mobile;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("LoggedInSessionsFragmentArgs(mobile=");
      return StringHelpers.appendTwoToBuilder(builder, this.mobile, ")");
   }

   public int hashCode() {
      return this.mobile.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoggedInSessionsFragmentArgs)) {
         return false;
      } else {
         LoggedInSessionsFragmentArgs args = (LoggedInSessionsFragmentArgs)other;
         return Intrinsics.areEqual(this.mobile, args.mobile);
      }
   }
}
