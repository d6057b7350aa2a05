/*
 * Root of the dashboard event hierarchy. Its constructor ignores the marker and keeps no state.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardEvent {
    public DashboardEvent(DefaultConstructorMarker marker) {
    }
}
