/*
 * Success outcome of an MPIN change in MpinChangeState, carrying a required message. Two instances
 * are equal exactly when their message strings are equal.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MPinChangedSuccessfully extends MpinChangeState {
   @NotNull
   public final String msg;

   public MPinChangedSuccessfully(@NotNull String msg) {
      super((DefaultConstructorMarker)null);
      // A null msg throws here, so hashCode can call msg.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(msg, "msg");
      this.msg = msg;
   }

   @NotNull
   public final String getMsg() {
      return this.msg;
   }

   @NotNull
   public String toString() {
      return "MPinChangedSuccessfully(msg=" + this.msg + ")";
   }

   public int hashCode() {
      return this.msg.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MPinChangedSuccessfully)) {
         return false;
      } else {
         MPinChangedSuccessfully that = (MPinChangedSuccessfully)other;
         // Compares the message text, so a distinct object with the same message still counts as
         // equal.
         if (!Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
