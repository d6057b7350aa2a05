/*
 * Creates a fresh ServiceDashboardFragment on each newInstance call; the constructor ignores its
 * marker argument.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardFactory {
    public final ServiceDashboardFragment newInstance() {
        return new ServiceDashboardFragment();
    }

    public DashboardFactory(DefaultConstructorMarker marker) {
    }
}
