/*
 * Failed update state in UpdateState, carrying a required message. Its text form is labelled
 * Failure, and equality and hashing depend only on the message.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateFailure extends UpdateState {
   @NotNull
   public final String message;

   public UpdateFailure(@NotNull String message) {
      super((DefaultConstructorMarker)null);
      // A null message throws here, so the field can be dereferenced freely afterwards.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   @NotNull
   public String toString() {
      return "Failure(message=" + this.message + ")";
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateFailure)) {
         return false;
      } else {
         UpdateFailure that = (UpdateFailure)other;
         // Separate failures with the same message compare equal.
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
