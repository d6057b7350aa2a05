/*
 * Carries the arguments for the navigation action from the login screen to the OTP screen: a
 * required type and mobile number, plus an otp, stateId and login source that may each be null.
 * getActionId supplies the action's resource id, and getArguments packs the five values into a new
 * Bundle under fixed keys that the destination must read by the same names. equals and hashCode
 * cover all five strings, so directions built from the same values compare equal.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.gov.norbelix.negd.g2c.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

public final class ActionLoginFragmentToLoginOtpFragment implements NavDirections {
   public final String type;
   public final String otp;
   public final String mobile;
   public final String stateId;
   public final String loginOtpFrom;
   public final int actionId;

   public ActionLoginFragmentToLoginOtpFragment(String type, String otp, String mobile, String stateId, String loginOtpFrom) {
      // A null type or mobile throws here. The other three values may be null and are then written
      // to the Bundle as null.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      this.type = type;
      this.otp = otp;
      this.mobile = mobile;
      this.stateId = stateId;
      this.loginOtpFrom = loginOtpFrom;
      this.actionId = R.id.action_loginFragment_to_loginOtpFragment;
   }

   public int getActionId() {
      return this.actionId;
   }

   public Bundle getArguments() {
      Bundle result = new Bundle();
      // Every key is written on each call, even when its value is null, so the destination always
      // finds all five keys.
      result.putString("type", this.type);
      result.putString("otp", this.otp);
      result.putString("mobile", this.mobile);
      result.putString("stateId", this.stateId);
      // The login source is stored under login_otp_from rather than under its field name, so
      // readers must use that key.
      result.putString("login_otp_from", this.loginOtpFrom);
      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ActionLoginFragmentToLoginOtpFragment(type=");
      builder.append(this.type).append(", otp=").append(this.otp).append(", mobile=").append(this.mobile).append(", stateId=").append(this.stateId).append(", loginOtpFrom=");
      return StringHelpers.appendTwoToBuilder(builder, this.loginOtpFrom, ")");
   }

   public int hashCode() {
      // The hash folds in type, otp, mobile, stateId and loginOtpFrom in that order with the usual
      // 31 multiplier. A null optional field contributes 0.
      int result = this.type.hashCode();
      int scaled = result * 31;
      String value = this.otp;
      result = value != null ? value.hashCode() : 0;
      // The running value is multiplied by 31 before mobile is folded in by
      // StringHelpers.hashScaleProduct, and stateId's hash is then added to its result.
      result = StringHelpers.hashScaleProduct((scaled + result) * 31, 31, this.mobile);
      value = this.stateId;
      int stateIdHash = value != null ? value.hashCode() : 0;
      result = (result + stateIdHash) * 31;
      String loginOtpFrom = this.loginOtpFrom;
      int loginOtpFromHash = loginOtpFrom != null ? loginOtpFrom.hashCode() : 0;
      return result + loginOtpFromHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionLoginFragmentToLoginOtpFragment)) {
         return false;
      } else {
         ActionLoginFragmentToLoginOtpFragment that = (ActionLoginFragmentToLoginOtpFragment)other;
         // Fields are compared in the same order as the hash, and the first mismatch returns
         // false. A null optional field matches only another null.
         if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.otp, that.otp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stateId, that.stateId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.loginOtpFrom, that.loginOtpFrom);
         }
      }
   }
}
