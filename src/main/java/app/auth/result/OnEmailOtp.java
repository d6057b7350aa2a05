/*
 * OTP state for an email-based OTP. It pairs a ForgotMpinEmailResponse, held in a field named
 * registerResponse, with a mobile number. Only the response has a getter, so the number is read
 * from its public field.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnEmailOtp extends OtpState {
   @NotNull
   public final ForgotMpinEmailResponse registerResponse;
   @NotNull
   public final String mobileNumber;

   public OnEmailOtp(@NotNull ForgotMpinEmailResponse registerResponse, @NotNull String mobileNumber) {
      super((DefaultConstructorMarker)null);
      // Both checks run before any assignment, so a null argument throws and no partly built
      // object is created.
      Intrinsics.checkNotNullParameter(registerResponse, "registerResponse");
      Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
      this.registerResponse = registerResponse;
      this.mobileNumber = mobileNumber;
   }

   @NotNull
   public final ForgotMpinEmailResponse getRegisterResponse() {
      return this.registerResponse;
   }

   @NotNull
   public String toString() {
      return "OnEmailOtp(registerResponse=" + this.registerResponse + ", mobileNumber=" + this.mobileNumber + ")";
   }

   public int hashCode() {
      // For example, a response hashing to 2 with number "x" (hash 120) gives 2 * 31 + 120 = 182.
      // Swapping which object holds which value changes the result.
      int result = this.registerResponse.hashCode();
      return result * 31 + this.mobileNumber.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnEmailOtp)) {
         return false;
      } else {
         OnEmailOtp that = (OnEmailOtp)other;
         // The response is compared first and the number only if the responses match.
         if (!Intrinsics.areEqual(this.registerResponse, that.registerResponse)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mobileNumber, that.mobileNumber);
         }
      }
   }
}
