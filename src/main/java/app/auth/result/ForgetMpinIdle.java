/*
 * Stateless idle value of LogoutResult, shared through INSTANCE. Since equals is not overridden, a
 * comparison matches only the very same object.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ForgetMpinIdle extends LogoutResult {
   @NotNull
   public static final ForgetMpinIdle INSTANCE = new ForgetMpinIdle((DefaultConstructorMarker)null);

   public ForgetMpinIdle(DefaultConstructorMarker marker) {
      super(marker);
   }
}
