/*
 * UpdateState success value with a required message, read from the public field because no getter
 * exists. Equality rests on the message alone.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnUpdated extends UpdateState {
   @NotNull
   public final String message;

   public OnUpdated(@NotNull String message) {
      super((DefaultConstructorMarker)null);
      // A null message throws here, keeping the field non-null.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @NotNull
   public String toString() {
      return "OnUpdated(message=" + this.message + ")";
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnUpdated)) {
         return false;
      } else {
         OnUpdated that = (OnUpdated)other;
         // Separate objects with equal messages compare equal.
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
