package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Asks for the important updates to open full screen. Carries no data; the one shared instance is
 * compared by identity.
 */
public final class FullScreenDialogClick extends ClickEvent {
    public static final FullScreenDialogClick INSTANCE = new FullScreenDialogClick(null);

    public FullScreenDialogClick(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
