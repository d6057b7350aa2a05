/*
 * Failure result of a forgot-MPIN request in the LogoutResult family. It holds an optional numeric
 * reason and an optional text reason. Both are nullable and neither is checked, so a consumer may
 * receive both as null.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForgetMpinRequestFailure extends LogoutResult {
   @Nullable
   public final Integer reasonRes;
   @Nullable
   public final String reasonString;

   public ForgetMpinRequestFailure(@Nullable Integer reasonRes, @Nullable String reasonString) {
      super((DefaultConstructorMarker)null);
      this.reasonRes = reasonRes;
      this.reasonString = reasonString;
   }

   @Nullable
   public final Integer getReasonRes() {
      return this.reasonRes;
   }

   @Nullable
   public final String getReasonString() {
      return this.reasonString;
   }

   @NotNull
   public String toString() {
      return "ForgetMpinRequestFailure(reasonRes=" + this.reasonRes + ", reasonString=" + this.reasonString + ")";
   }

   public int hashCode() {
      // A null field contributes 0. For example, reasonRes 7 with a null text hashes to 7 * 31 + 0
      // = 217.
      int result = this.reasonRes == null ? 0 : this.reasonRes.hashCode();
      return result * 31 + (this.reasonString == null ? 0 : this.reasonString.hashCode());
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForgetMpinRequestFailure)) {
         return false;
      } else {
         ForgetMpinRequestFailure that = (ForgetMpinRequestFailure)other;
         // Both fields must match for equality, and a null matches only another null through
         // Intrinsics.areEqual.
         if (!Intrinsics.areEqual(this.reasonRes, that.reasonRes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reasonString, that.reasonString);
         }
      }
   }
}
