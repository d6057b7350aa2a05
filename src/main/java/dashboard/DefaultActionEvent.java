/*
 * Field-less dashboard state that extends DashboardState directly, not through ActionEvent, and is
 * exposed as the shared INSTANCE.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultActionEvent extends DashboardState {
    public static final DefaultActionEvent INSTANCE = new DefaultActionEvent(null);

    public DefaultActionEvent(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }

}
