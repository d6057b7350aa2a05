/*
 * Successful outcome of the init step in InitState. It pairs the server's InitResponse with a
 * locale string. Both are required, and equality needs both to match, so the same response under
 * another locale counts as a different result.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnInitSuccess extends InitState {
   @NotNull
   public final InitResponse initResponse;
   @NotNull
   public final String locale;

   public OnInitSuccess(@NotNull InitResponse initResponse, @NotNull String locale) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(initResponse, "initResponse");
      // Both checks run before any assignment, so a null argument throws and no partly built
      // object is created.
      Intrinsics.checkNotNullParameter(locale, "locale");
      this.initResponse = initResponse;
      this.locale = locale;
   }

   @NotNull
   public final InitResponse getInitResponse() {
      return this.initResponse;
   }

   @NotNull
   public final String getLocale() {
      return this.locale;
   }

   @NotNull
   public String toString() {
      return "OnInitSuccess(initResponse=" + this.initResponse + ", locale=" + this.locale + ")";
   }

   public int hashCode() {
      int result = this.initResponse.hashCode();
      // For example, a response hashing to 3 with locale "x" (hash 120) gives 3 * 31 + 120 = 213.
      return result * 31 + this.locale.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnInitSuccess)) {
         return false;
      } else {
         OnInitSuccess that = (OnInitSuccess)other;
         if (!Intrinsics.areEqual(this.initResponse, that.initResponse)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.locale, that.locale);
         }
      }
   }
}
