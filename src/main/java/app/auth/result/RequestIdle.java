/*
 * Stateless idle value of RequestState, shared through INSTANCE. Without an equals override, only
 * that same object matches it.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class RequestIdle extends RequestState {
   @NotNull
   public static final RequestIdle INSTANCE = new RequestIdle((DefaultConstructorMarker)null);

   public RequestIdle(DefaultConstructorMarker marker) {
      super(marker);
   }
}
