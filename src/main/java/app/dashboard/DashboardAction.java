/*
 * Root type for dashboard actions; the constructor ignores its marker argument.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardAction {

    public DashboardAction(DefaultConstructorMarker marker) {
    }
}
