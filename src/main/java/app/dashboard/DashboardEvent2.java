/*
 * Abstract layer over DashboardEvent extended by the banner, service, certificate and mapping
 * events.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardEvent2 extends DashboardEvent {
    public DashboardEvent2(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
