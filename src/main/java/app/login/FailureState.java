/*
 * Login event carrying a non-null failure reason, with equality and hashing based only on that
 * reason. Its text form reads OnFailure(reason=...), so the reason timeout gives
 * OnFailure(reason=timeout).
 */
package app.login;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class FailureState extends LoginEvent {
   public final String reason;

   public FailureState(String reason) {
      super(null);
      // A null reason throws here, so reason is never null.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailureState)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.reason, ((FailureState)other).reason);
      }
   }

   @Override
   public int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public String toString() {
      return StringHelpers.appendTwoToBuilder(new StringBuilder("OnFailure(reason="), this.reason, ")");
   }
}
