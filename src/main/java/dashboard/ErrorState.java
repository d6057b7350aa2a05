/*
 * A ClickEvent subtype with no fields, exposed as one shared static instance.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorState extends ClickEvent {
    public static final ErrorState instance = new ErrorState(null);

    public ErrorState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
