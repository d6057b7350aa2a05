package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The "view all" of a scheme section: the home screen switches to the schemes tab. Carries no data;
 * the one shared instance is compared by identity.
 */
public final class SchemesViewAllClick extends ClickEvent {
    public static final SchemesViewAllClick INSTANCE = new SchemesViewAllClick(null);

    public SchemesViewAllClick(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
