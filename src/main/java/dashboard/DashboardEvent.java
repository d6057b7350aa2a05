/*
 * Abstract base for dashboard screen events. The marker argument is ignored and null is passed up.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardEvent extends ScreenEvent {
   public DashboardEvent(DefaultConstructorMarker marker) {
      super((DefaultConstructorMarker)null);
   }
}
