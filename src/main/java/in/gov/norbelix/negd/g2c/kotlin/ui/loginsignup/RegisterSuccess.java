package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * OTP event of a completed registration, carrying the login response the server sent with it.
 */
public final class RegisterSuccess extends OtpEvent {
   public final LoginResponse response;

   public RegisterSuccess(LoginResponse response) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(response, "response");
      this.response = response;
   }

   public final LoginResponse getResponse() {
      return this.response;
   }
}
