/*
 * Holds no state or behavior; only a constructor taking the marker is defined.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final
class ReservedNavDirections {

    public ReservedNavDirections(DefaultConstructorMarker marker) {
    }
}
