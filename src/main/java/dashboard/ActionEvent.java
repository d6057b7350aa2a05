/*
 * Abstract dashboard state that ClickActionEvent extends; its marker argument is ignored.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActionEvent extends DashboardState {
    public ActionEvent(DefaultConstructorMarker $constructor_marker) {
        super(null);
    }
}
