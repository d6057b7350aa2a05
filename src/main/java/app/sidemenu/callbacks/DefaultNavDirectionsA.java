/*
 * ActionBase subclass with one shared DEFAULT instance. It adds no state or behaviour beyond
 * forwarding the constructor marker.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultNavDirectionsA extends ActionBase {
    public static final DefaultNavDirectionsA DEFAULT = new DefaultNavDirectionsA(null);

    public DefaultNavDirectionsA(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
