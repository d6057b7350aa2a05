/*
 * Logout-family result telling that email verification failed. It carries a required reason text.
 * There is no getter, so callers read the public field directly.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsVerifyEmailFailed extends LogoutResult {
   @NotNull
   public final String reason;

   public IsVerifyEmailFailed(@NotNull String reason) {
      super((DefaultConstructorMarker)null);
      // Rejects a null reason, which lets hashCode and equals use the field without guarding it.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
   }

   @NotNull
   public String toString() {
      return "IsVerifyEmailFailed(reason=" + this.reason + ")";
   }

   public int hashCode() {
      return this.reason.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IsVerifyEmailFailed)) {
         return false;
      } else {
         IsVerifyEmailFailed that = (IsVerifyEmailFailed)other;
         // Equality depends only on reason, so two failures with the same text are
         // interchangeable.
         if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
