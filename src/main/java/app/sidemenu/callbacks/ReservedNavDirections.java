package app.sidemenu.callbacks;

import reflection.util.DefaultConstructorMarker;

/**
 * Holds no state or methods; the constructor ignores its marker.
 */
public final
class ReservedNavDirections {

    public ReservedNavDirections(DefaultConstructorMarker marker) {
    }
}
