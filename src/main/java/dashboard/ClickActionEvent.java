/*
 * Abstract action event that ClickEvent extends; the marker argument is ignored.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ClickActionEvent extends ActionEvent {
    public ClickActionEvent(DefaultConstructorMarker $constructor_marker) {
        super(null);
    }
}
