/*
 * Singleton dashboard state with no data. It is shared through INSTANCE.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyState extends DashboardState {
   public static final EmptyState INSTANCE = new EmptyState(null);

   public EmptyState(DefaultConstructorMarker marker) {
      super(marker);
   }
}
