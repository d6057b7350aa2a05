/*
 * Single shared idle dashboard action exposed as INSTANCE, created with a null marker.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdleState extends DashboardAction {
    public static final IdleState INSTANCE = new IdleState(null);

    public IdleState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
