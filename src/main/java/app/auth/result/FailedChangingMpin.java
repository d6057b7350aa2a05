/*
 * Failure outcome of an MPIN change within MpinChangeState. It holds a required reason text and a
 * flag saying whether the login screen should be started. Every constructor ends in the
 * two-argument one, so the null check on reason always runs, whichever overload a caller picks.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FailedChangingMpin extends MpinChangeState {
   @NotNull
   public final String reason;
   public final boolean shouldStartLoginActivity;

   public FailedChangingMpin(@NotNull String reason, boolean shouldStartLoginActivity) {
      super((DefaultConstructorMarker)null);
      // Throws on a null reason before any field is set, so hashCode can call reason.hashCode()
      // safely.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
      this.shouldStartLoginActivity = shouldStartLoginActivity;
   }

   /** shouldStartLoginActivity defaults to false. */
   public FailedChangingMpin(@NotNull String reason) {
      this(reason, false);
   }

   // Default-arguments constructor: bit 2 of the mask selects the default for shouldStartLoginActivity
   public FailedChangingMpin(String reason, boolean shouldStartLoginActivity, int mask, DefaultConstructorMarker marker) {
      // Only the mask bit with value 2 is read: mask 2 or 3 forces false whatever flag is passed,
      // while mask 0 or 1 keeps the passed flag. The marker is never used.
      this(reason, (mask & 2) != 0 ? false : shouldStartLoginActivity);
   }

   @NotNull
   public final String getReason() {
      return this.reason;
   }

   public final boolean getShouldStartLoginActivity() {
      return this.shouldStartLoginActivity;
   }

   @NotNull
   public String toString() {
      return "FailedChangingMpin(reason=" + this.reason + ", shouldStartLoginActivity=" + this.shouldStartLoginActivity + ")";
   }

   public int hashCode() {
      int result = this.reason.hashCode();
      // The boolean adds 1 or 0. For example, reason "x" (hash 120) gives 120 * 31 + 1 = 3721 with
      // the flag true and 3720 with it false.
      return result * 31 + (this.shouldStartLoginActivity ? 1 : 0);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedChangingMpin)) {
         return false;
      } else {
         FailedChangingMpin that = (FailedChangingMpin)other;
         if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
         } else {
            return this.shouldStartLoginActivity == that.shouldStartLoginActivity;
         }
      }
   }
}
