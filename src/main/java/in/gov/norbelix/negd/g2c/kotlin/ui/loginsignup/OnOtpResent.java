/*
 * An OtpEvent that carries the non-null message reported when an OTP is resent. Equality and
 * hashing depend on that message alone, so two events with the same text are equal.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import app.util.StringHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnOtpResent extends OtpEvent {
   public final String message;

   public OnOtpResent(String message) {
      // The base constructor takes a marker argument, which is passed here as null.
      super((DefaultConstructorMarker)null);
      // A null message throws here, so getMessage never returns null.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   public String toString() {
      return StringHelpers.appendTwoToBuilder(new StringBuilder("OnOTPResent(message="), this.message, ")");
   }

   public int hashCode() {
      // The hash is the message's own hash, so events with equal messages hash alike.
      return this.message.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnOtpResent)) {
         return false;
      } else {
         OnOtpResent that = (OnOtpResent)other;
         return Intrinsics.areEqual(this.message, that.message);
      }
   }
}
