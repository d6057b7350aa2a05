/*
 * Singleton dashboard state with no data. It is shared through INSTANCE.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdleState extends DashboardState {
   public static final IdleState INSTANCE = new IdleState(null);

   public IdleState(DefaultConstructorMarker marker) {
      super(marker);
   }
}
