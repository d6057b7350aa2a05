/*
 * Empty class whose only constructor takes a marker argument and ignores it.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardHelper {
   public DashboardHelper(DefaultConstructorMarker marker) {
   }
}
