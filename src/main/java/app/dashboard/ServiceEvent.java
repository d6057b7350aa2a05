/*
 * Abstract DashboardEvent subtype that OnServiceBookmarkedIconClick extends; its marker argument
 * is unused.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ServiceEvent extends DashboardEvent {
    public ServiceEvent(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
