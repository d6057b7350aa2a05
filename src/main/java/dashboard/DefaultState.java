/*
 * A ClickEvent subtype with no fields, exposed as one shared static instance.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultState extends ClickEvent {
    public static final DefaultState instance = new DefaultState(null);

    public DefaultState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
