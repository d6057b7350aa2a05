/*
 * SignalState2 value carrying a required message. There is no getter, so readers use the public
 * field. Equality and hashing depend only on the message.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnSignalSudharMessage extends SignalState2 {
   @NotNull
   public final String message;

   public OnSignalSudharMessage(@NotNull String message) {
      super((DefaultConstructorMarker)null);
      // A null message throws here, so hashCode can dereference the field.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @NotNull
   public String toString() {
      return "OnSignalSudharMessage(message=" + this.message + ")";
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnSignalSudharMessage)) {
         return false;
      } else {
         OnSignalSudharMessage that = (OnSignalSudharMessage)other;
         // Equal messages make two instances equal.
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
