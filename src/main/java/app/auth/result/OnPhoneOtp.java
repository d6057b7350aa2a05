/*
 * OTP state for a phone-based OTP, pairing the server's RegisterResponse with the mobile number.
 * Only the response has a getter; the number is read from its public field. Equality requires both
 * to match.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnPhoneOtp extends OtpState {
   @NotNull
   public final RegisterResponse registerResponse;
   @NotNull
   public final String mobileNumber;

   public OnPhoneOtp(@NotNull RegisterResponse registerResponse, @NotNull String mobileNumber) {
      super((DefaultConstructorMarker)null);
      // Both checks run before any assignment, so a null argument throws and no partly built
      // object is created.
      Intrinsics.checkNotNullParameter(registerResponse, "registerResponse");
      Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
      this.registerResponse = registerResponse;
      this.mobileNumber = mobileNumber;
   }

   @NotNull
   public final RegisterResponse getRegisterResponse() {
      return this.registerResponse;
   }

   @NotNull
   public String toString() {
      return "OnPhoneOtp(registerResponse=" + this.registerResponse + ", mobileNumber=" + this.mobileNumber + ")";
   }

   public int hashCode() {
      int result = this.registerResponse.hashCode();
      // For example, a response hashing to 4 with number "x" (hash 120) gives 4 * 31 + 120 = 244.
      return result * 31 + this.mobileNumber.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnPhoneOtp)) {
         return false;
      } else {
         OnPhoneOtp that = (OnPhoneOtp)other;
         // The response's own equals decides the first half of the match.
         if (!Intrinsics.areEqual(this.registerResponse, that.registerResponse)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mobileNumber, that.mobileNumber);
         }
      }
   }
}
