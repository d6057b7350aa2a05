/*
 * Logout-family result that holds the email address found to be verified. Value equality and
 * hashing rest on that string alone.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmailIsVerified extends LogoutResult {
   @NotNull
   public final String email;

   public EmailIsVerified(@NotNull String email) {
      super((DefaultConstructorMarker)null);
      // A null email passed from Java throws here. That keeps the field non-null, so hashCode and
      // equals can dereference it directly.
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
   }

   @NotNull
   public final String getEmail() {
      return this.email;
   }

   @NotNull
   public String toString() {
      return "EmailIsVerified(email=" + this.email + ")";
   }

   public int hashCode() {
      return this.email.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailIsVerified)) {
         return false;
      } else {
         EmailIsVerified that = (EmailIsVerified)other;
         // Two distinct objects with the same email compare equal, which lets observers treat them
         // as one result.
         if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
