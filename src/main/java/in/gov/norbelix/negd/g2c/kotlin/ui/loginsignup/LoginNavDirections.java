/*
 * Builds the login screen's navigation actions and returns each one as NavDirections. The OTP
 * action rejects a null type or mobile before building its object. The register action accepts a
 * mobile number that may be null.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class LoginNavDirections {
   public final NavDirections actionLoginFragmentToLoginOtpFragment(String type, String otp, String mobile, String stateId, String loginOtpFrom) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      return (NavDirections)(new ActionLoginFragmentToLoginOtpFragment(type, otp, mobile, stateId, loginOtpFrom));
   }

   public final NavDirections actionLoginFragmentToRegisterFragment(String mobile) {
      return (NavDirections)(new ActionLoginFragmentToRegisterFragment(mobile));
   }

   /**
    * The marker argument is ignored, and the constructor keeps no state.
    */
   public LoginNavDirections(DefaultConstructorMarker marker) {
   }
}
