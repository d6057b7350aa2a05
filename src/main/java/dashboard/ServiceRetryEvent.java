/*
 * Field-less service event with a shared INSTANCE; without an equals override, instances compare
 * by identity.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceRetryEvent extends ServiceEvent {
    public static final ServiceRetryEvent INSTANCE = new ServiceRetryEvent(null);

    public ServiceRetryEvent(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }

}
