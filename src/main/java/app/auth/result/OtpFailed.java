/*
 * Failed OTP state carrying a required reason text. Its text form is labelled Failed, and equality
 * uses only the reason.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtpFailed extends OtpState {
   @NotNull
   public final String reason;

   public OtpFailed(@NotNull String reason) {
      super((DefaultConstructorMarker)null);
      // Rejects a null reason before storing it, so hashCode needs no guard.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
   }

   @NotNull
   public final String getReason() {
      return this.reason;
   }

   @NotNull
   public String toString() {
      return "Failed(reason=" + this.reason + ")";
   }

   public int hashCode() {
      return this.reason.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtpFailed)) {
         return false;
      } else {
         OtpFailed that = (OtpFailed)other;
         // Two failures with the same reason text are equal.
         if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
