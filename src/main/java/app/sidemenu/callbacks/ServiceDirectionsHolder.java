/*
 * Holds no state or behaviour; its only constructor ignores its DefaultConstructorMarker argument.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceDirectionsHolder {
    public ServiceDirectionsHolder(DefaultConstructorMarker marker) {
    }
}
