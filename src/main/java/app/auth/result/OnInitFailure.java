/*
 * Failed outcome of the init step in InitState, carrying a required message. Equality and hashing
 * use only that message.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnInitFailure extends InitState {
   @NotNull
   public final String message;

   public OnInitFailure(@NotNull String message) {
      super((DefaultConstructorMarker)null);
      // A null message throws here, so the field is never null afterwards.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   @NotNull
   public String toString() {
      return "OnInitFailure(message=" + this.message + ")";
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnInitFailure)) {
         return false;
      } else {
         OnInitFailure that = (OnInitFailure)other;
         // Two failures with the same message are equal even as separate objects.
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
