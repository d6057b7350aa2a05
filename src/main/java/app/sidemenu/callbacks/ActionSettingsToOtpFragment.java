/*
 * Navigation action that carries six string arguments plus a fixed action id. mobile, from and
 * retryCount are required, while email, mpin and newMobile may be null. getArguments stores all
 * six under their field names in a different order from the fields, which does not matter for a
 * Bundle read by key. equals compares every field, and hashCode folds them in field order.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSettingsToOtpFragment implements NavDirections {

   public final int actionId;

   public final String email;

   public final String from;

   public final String mobile;

   public final String mpin;

   public final String newMobile;

   public final String retryCount;

   /**
    * The checks cover only the three required arguments, so null is allowed for email, mpin and
    * newMobile.
    */
   public ActionSettingsToOtpFragment(String mobile, String email, String from, String retryCount, String mpin, String newMobile) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(retryCount, "retryCount");
      this.mobile = mobile;
      this.email = email;
      this.from = from;
      this.retryCount = retryCount;
      this.mpin = mpin;
      this.newMobile = newMobile;
      this.actionId = 2131361972;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ActionSettingsToOtpFragment)) {
         return false;
      } else {
         ActionSettingsToOtpFragment action = (ActionSettingsToOtpFragment)other;
         if(!Intrinsics.areEqual(this.mobile, action.mobile)) {
            return false;
         } else if(!Intrinsics.areEqual(this.email, action.email)) {
            return false;
         } else if(!Intrinsics.areEqual(this.from, action.from)) {
            return false;
         } else if(!Intrinsics.areEqual(this.retryCount, action.retryCount)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mpin, action.mpin)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.newMobile, action.newMobile);
         }
      }
   }

   public int getActionId() {
      return this.actionId;
   }

   public Bundle getArguments() {
      Bundle args = new Bundle();
      args.putString("mobile", this.mobile);
      args.putString("email", this.email);
      args.putString("from", this.from);
      args.putString("mpin", this.mpin);
      args.putString("newMobile", this.newMobile);
      args.putString("retryCount", this.retryCount);
      return args;
   }

   /**
    * Computes ((((mobile*31+email)*31+from)*31+retryCount)*31+mpin)*31+newMobile, with 0 for each
    * null optional field. retryCount gets no null guard because the constructor rejects null for
    * it. Large values wrap around under int arithmetic, as is usual for a hash.
    */
   public int hashCode() {
      int result = this.mobile.hashCode();
      String value = this.email;
      int newMobileHash = 0;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      // With mobile "a" (97), email null and from "b" (98), the running value reaches
      // (97*31+0)*31=93217, then (93217+98)*31=2892765 before retryCount is added.
      result = (result * 31 + hash) * 31;
      hash = this.from.hashCode();
      value = this.retryCount;
      result = (result + hash) * 31;
      hash = value.hashCode();
      value = this.mpin;
      result = (result + hash) * 31;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      String newMobileValue = this.newMobile;
      result = (result + hash) * 31;
      if(newMobileValue != null) {
         newMobileHash = newMobileValue.hashCode();
      }

      return result + newMobileHash;
   }

   /**
    * Lists the fields in declaration order, and a null optional value prints as the text null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionSettingsFragmentToOtpFragment(mobile=");
      builder.append(this.mobile);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", from=");
      builder.append(this.from);
      builder.append(", retryCount=");
      builder.append(this.retryCount);
      builder.append(", mpin=");
      builder.append(this.mpin);
      builder.append(", newMobile=");
      builder.append(this.newMobile);
      builder.append(')');
      return builder.toString();
   }
}
