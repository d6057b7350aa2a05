/*
 * Stateless click event exposed as the shared INSTANCE; it holds no fields, so one object serves
 * every use.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClickDefaultEvent extends ClickEvent {
    public ClickDefaultEvent(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }

    public static final ClickDefaultEvent INSTANCE = new ClickDefaultEvent(null);
}
