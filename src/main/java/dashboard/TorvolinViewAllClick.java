package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The "view all" of the document section: the home screen switches to the document locker tab.
 * Carries no data; the one shared instance is compared by identity.
 */
public final class TorvolinViewAllClick extends ClickEvent {
    public static final TorvolinViewAllClick INSTANCE = new TorvolinViewAllClick(null);

    public TorvolinViewAllClick(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
