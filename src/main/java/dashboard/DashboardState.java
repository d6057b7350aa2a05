/*
 * Abstract root of the dashboard state types. Its marker constructor does nothing.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardState {
   public DashboardState(DefaultConstructorMarker marker) {
   }
}
