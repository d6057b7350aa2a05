/*
 * Abstract screen event that the service-related events extend.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ServiceEvent extends ScreenEvent {
    public ServiceEvent(DefaultConstructorMarker $constructor_marker) {
        super(null);
    }
}
