/*
 * Success state of a mobile-number change in MobileChangeState. It carries the new number and an
 * rtry string, both required. Its text form is labelled OnChanged rather than with the class name.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnMobileChanged extends MobileChangeState {
   @NotNull
   public final String newMobileNumber;
   @NotNull
   public final String rtry;

   public OnMobileChanged(@NotNull String newMobileNumber, @NotNull String rtry) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(newMobileNumber, "newMobileNumber");
      // Both strings are null-checked before either is stored.
      Intrinsics.checkNotNullParameter(rtry, "rtry");
      this.newMobileNumber = newMobileNumber;
      this.rtry = rtry;
   }

   @NotNull
   public final String getNewMobileNumber() {
      return this.newMobileNumber;
   }

   @NotNull
   public final String getRtry() {
      return this.rtry;
   }

   @NotNull
   public String toString() {
      return "OnChanged(newMobileNumber=" + this.newMobileNumber + ", rtry=" + this.rtry + ")";
   }

   public int hashCode() {
      int result = this.newMobileNumber.hashCode();
      // For example, number "x" (hash 120) with rtry "y" (hash 121) gives 120 * 31 + 121 = 3841.
      return result * 31 + this.rtry.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnMobileChanged)) {
         return false;
      } else {
         OnMobileChanged that = (OnMobileChanged)other;
         // Both strings must match, in order: number first, then rtry.
         if (!Intrinsics.areEqual(this.newMobileNumber, that.newMobileNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.rtry, that.rtry);
         }
      }
   }
}
