/*
 * Second ActionBase subclass of the same shape: a single DEFAULT instance and a constructor that
 * only forwards the marker.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultNavDirectionsB extends ActionBase {
    public static final DefaultNavDirectionsB DEFAULT = new DefaultNavDirectionsB(null);

    public DefaultNavDirectionsB(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
