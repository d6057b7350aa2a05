/*
 * A ClickEvent subtype with no fields, exposed as one shared static instance.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyState2 extends ClickEvent {
    public static final EmptyState2 instance = new EmptyState2(null);

    public EmptyState2(DefaultConstructorMarker marker) {
        super(marker);
    }
}
