/*
 * Navigation action carrying six strings to an OTP step. mobile, from and retryCount must be
 * non-null, while email, mpin and newMobile may be null. getArguments copies all six into a new
 * Bundle, and equals and hashCode cover every field in the same order, treating null as equal only
 * to null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class EmailOrPhoneToOtpAction implements NavDirections {
   public final String mobile;
   public final String email;
   public final String from;
   public final String retryCount;
   public final String mpin;
   public final String newMobile;
   public final int actionId;

   /**
    * Only the three required values are checked. Passing null for one of them throws before any
    * field is assigned; the other three are stored as given.
    */
   public EmailOrPhoneToOtpAction(String mobile, String email, String from, String retryCount, String mpin, String newMobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(retryCount, "retryCount");
      this.mobile = mobile;
      this.email = email;
      this.from = from;
      this.retryCount = retryCount;
      this.mpin = mpin;
      this.newMobile = newMobile;
      this.actionId = 2131361881;
   }

   /**
    * Null optional values are still put under their keys, so the receiver sees each key present
    * with a null value rather than a missing key.
    */
   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("mobile", this.mobile);
      result.putString("email", this.email);
      result.putString("from", this.from);
      result.putString("mpin", this.mpin);
      result.putString("newMobile", this.newMobile);
      result.putString("retryCount", this.retryCount);
      return result;
   }

   public int getActionId() {
      return this.actionId;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ActionAccountRecoveryEmailOrPhoneFragmentToOtpFragment(mobile=").append(this.mobile).append(", email=").append(this.email).append(", from=").append(this.from).append(", retryCount=").append(this.retryCount).append(", mpin=").append(this.mpin).append(", newMobile=");
      return StringHelpers.appendTwoToBuilder(builder, this.newMobile, ")");
   }

   public int hashCode() {
      // Starts from mobile's hash, then for each later field multiplies by 31 and adds that
      // field's hash, using 0 for a null optional field. With all three optional fields null this
      // comes to ((961*m+f)*31+r)*961, where m, f and r are the hashes of mobile, from and
      // retryCount, and it wraps on overflow.
      int result = this.mobile.hashCode();
      result = 31 * result + (this.email == null ? 0 : this.email.hashCode());
      result = 31 * result + this.from.hashCode();
      result = 31 * result + this.retryCount.hashCode();
      result = 31 * result + (this.mpin == null ? 0 : this.mpin.hashCode());
      result = 31 * result + (this.newMobile == null ? 0 : this.newMobile.hashCode());
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailOrPhoneToOtpAction)) {
         return false;
      } else {
         EmailOrPhoneToOtpAction action = (EmailOrPhoneToOtpAction)other;
         // Fields are compared in constructor order, and the first mismatch returns false;
         // Intrinsics.areEqual treats two nulls as equal.
         if (!Intrinsics.areEqual(this.mobile, action.mobile)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, action.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.from, action.from)) {
            return false;
         } else if (!Intrinsics.areEqual(this.retryCount, action.retryCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mpin, action.mpin)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.newMobile, action.newMobile);
         }
      }
   }
}
