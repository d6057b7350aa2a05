/*
 * Abstract dashboard action for view events; the constructor ignores its marker.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewAction extends DashboardAction {

    public ViewAction(DefaultConstructorMarker marker) {
        super(null);
    }
}
