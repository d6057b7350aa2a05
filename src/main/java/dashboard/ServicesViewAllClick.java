package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The "view all" of a service section: the home screen switches to the services tab. Carries no
 * data; the one shared instance is compared by identity.
 */
public final class ServicesViewAllClick extends ClickEvent {
    public static final ServicesViewAllClick INSTANCE = new ServicesViewAllClick(null);

    public ServicesViewAllClick(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
