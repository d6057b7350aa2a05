/*
 * Failed request state in RequestState, holding an optional numeric reason and an optional text
 * reason. Neither is checked, so both may be null. Its text form starts with "Failure", not the
 * class name.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestFailure extends RequestState {
   @Nullable
   public final Integer reasonRes;
   @Nullable
   public final String reasonString;

   public RequestFailure(@Nullable Integer reasonRes, @Nullable String reasonString) {
      super((DefaultConstructorMarker)null);
      // Stored as given; no field is required here.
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
      // A null field counts as 0. For example, reasonRes 2 with a null text gives 2 * 31 + 0 = 62.
      int result = this.reasonRes == null ? 0 : this.reasonRes.hashCode();
      return result * 31 + (this.reasonString == null ? 0 : this.reasonString.hashCode());
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestFailure)) {
         return false;
      } else {
         RequestFailure that = (RequestFailure)other;
         // Intrinsics.areEqual treats two nulls as equal, so two failures with no reasons at all
         // are equal.
         if (!Intrinsics.areEqual(this.reasonRes, that.reasonRes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reasonString, that.reasonString);
         }
      }
   }
}
