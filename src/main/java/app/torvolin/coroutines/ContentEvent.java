/*
 * Abstract layer between DashboardEvent and ExploreEvent. It drops the marker and passes null
 * upward.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContentEvent extends DashboardEvent {
    public ContentEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
