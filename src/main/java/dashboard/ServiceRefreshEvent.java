/*
 * Field-less service event with a shared INSTANCE; equals is not overridden, so comparisons are by
 * identity.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceRefreshEvent extends ServiceEvent {
    public static final ServiceRefreshEvent INSTANCE = new ServiceRefreshEvent(null);

    public ServiceRefreshEvent(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }

}
