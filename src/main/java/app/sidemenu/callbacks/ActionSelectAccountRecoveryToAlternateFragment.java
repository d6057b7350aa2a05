/*
 * Navigation action that holds five strings as arguments plus a fixed action id, with value
 * equality over all five. retryCount, mobile and requestType are required, while alternateMobile
 * and email may be null. getArguments writes each one under its field name, nulls included, and
 * equals and hashCode treat two nulls as equal.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSelectAccountRecoveryToAlternateFragment implements NavDirections {

   public final int actionId;

   public final String alternateMobile;

   public final String email;

   public final String mobile;

   public final String requestType;

   public final String retryCount;

   /**
    * The three checks run before any field is set, so a null required value throws without
    * creating an object.
    */
   public ActionSelectAccountRecoveryToAlternateFragment(String retryCount, String mobile, String alternateMobile, String requestType, String email) {
      Intrinsics.checkNotNullParameter(retryCount, "retryCount");
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(requestType, "requestType");
      this.retryCount = retryCount;
      this.mobile = mobile;
      this.alternateMobile = alternateMobile;
      this.requestType = requestType;
      this.email = email;
      this.actionId = 2131361958;
   }

   /**
    * Compares the fields in declaration order and stops at the first mismatch; actionId is skipped
    * because it never differs.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ActionSelectAccountRecoveryToAlternateFragment)) {
         return false;
      } else {
         ActionSelectAccountRecoveryToAlternateFragment action = (ActionSelectAccountRecoveryToAlternateFragment)other;
         if(!Intrinsics.areEqual(this.retryCount, action.retryCount)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mobile, action.mobile)) {
            return false;
         } else if(!Intrinsics.areEqual(this.alternateMobile, action.alternateMobile)) {
            return false;
         } else if(!Intrinsics.areEqual(this.requestType, action.requestType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.email, action.email);
         }
      }
   }

   public int getActionId() {
      return this.actionId;
   }

   public Bundle getArguments() {
      Bundle args = new Bundle();
      args.putString("retryCount", this.retryCount);
      args.putString("mobile", this.mobile);
      args.putString("alternateMobile", this.alternateMobile);
      args.putString("requestType", this.requestType);
      args.putString("email", this.email);
      return args;
   }

   /**
    * Combines the five hashes as
    * (((retryCount*31+mobile)*31+alternateMobile)*31+requestType)*31+email, counting a null
    * optional field as 0. Take retryCount "a" (97), mobile "b" (98), requestType "c" (99) and both
    * optional fields null: 97*31+98=3105, then 3105*31=96255, then 96255*31+99=2984004, then
    * 2984004*31=92504124.
    */
   public int hashCode() {
      int result = this.retryCount.hashCode();
      result = (result * 31 + this.mobile.hashCode()) * 31;
      String value = this.alternateMobile;
      int emailHash = 0;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      result = (result + hash) * 31;
      hash = this.requestType.hashCode();
      value = this.email;
      result = (hash + result) * 31;
      if(value != null) {
         emailHash = value.hashCode();
      }

      return result + emailHash;
   }

   /**
    * Prints every field, and a null one appears as the text null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionSelectAccountRecoveryFragmentToAccountRecoveryAlternateFragment(retryCount=");
      builder.append(this.retryCount);
      builder.append(", mobile=");
      builder.append(this.mobile);
      builder.append(", alternateMobile=");
      builder.append(this.alternateMobile);
      builder.append(", requestType=");
      builder.append(this.requestType);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(')');
      return builder.toString();
   }
}
