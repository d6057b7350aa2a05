/*
 * Failure outcome of a mobile-number change, as a MobileChangeState that carries an optional
 * numeric reason and an optional text reason. No constructor check requires either one, so both,
 * one or neither may be null, and readers must handle each case.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeMobileFailure extends MobileChangeState {
   @Nullable
   public final Integer reasonRes;
   @Nullable
   public final String reasonString;

   public ChangeMobileFailure(@Nullable Integer reasonRes, @Nullable String reasonString) {
      // MobileChangeState's constructor ignores its marker, so passing null here is harmless.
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
      return "Failure(reasonRes=" + this.reasonRes + ", reasonString=" + this.reasonString + ")";
   }

   public int hashCode() {
      // A null field hashes as 0. For example, reasonRes 5 with a null text gives 5 * 31 + 0 =
      // 155, and two nulls give 0.
      int result = this.reasonRes == null ? 0 : this.reasonRes.hashCode();
      return result * 31 + (this.reasonString == null ? 0 : this.reasonString.hashCode());
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeMobileFailure)) {
         return false;
      } else {
         ChangeMobileFailure that = (ChangeMobileFailure)other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so each
         // nullable field is compared without a null check of its own.
         if (!Intrinsics.areEqual(this.reasonRes, that.reasonRes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reasonString, that.reasonString);
         }
      }
   }
}
