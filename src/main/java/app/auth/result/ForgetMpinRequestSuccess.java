/*
 * Success result of a forgot-MPIN request in the LogoutResult family. It pairs the server's
 * RegisterResponse with the mobile number the request used. Both are required. Equality and
 * hashing combine them in field order, so whether two responses match depends on
 * RegisterResponse's own equals and hashCode.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForgetMpinRequestSuccess extends LogoutResult {
   @NotNull
   public final RegisterResponse registerResponse;
   @NotNull
   public final String mobileNumber;

   public ForgetMpinRequestSuccess(@NotNull RegisterResponse registerResponse, @NotNull String mobileNumber) {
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
   public final String getMobileNumber() {
      return this.mobileNumber;
   }

   @NotNull
   public String toString() {
      return "ForgetMpinRequestSuccess(registerResponse=" + this.registerResponse + ", mobileNumber=" + this.mobileNumber + ")";
   }

   public int hashCode() {
      // The response's hash is multiplied by 31 and the number's hash is added. For example, a
      // response hashing to 1 with number "x" (hash 120) gives 31 + 120 = 151.
      int result = this.registerResponse.hashCode();
      return result * 31 + this.mobileNumber.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForgetMpinRequestSuccess)) {
         return false;
      } else {
         ForgetMpinRequestSuccess that = (ForgetMpinRequestSuccess)other;
         if (!Intrinsics.areEqual(this.registerResponse, that.registerResponse)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mobileNumber, that.mobileNumber);
         }
      }
   }
}
