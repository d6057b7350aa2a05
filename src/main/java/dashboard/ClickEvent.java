/*
 * Abstract click action event extended by the concrete click events; the marker is ignored.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ClickEvent extends ClickActionEvent {
    public ClickEvent(DefaultConstructorMarker $constructor_marker) {
        super(null);
    }
}
