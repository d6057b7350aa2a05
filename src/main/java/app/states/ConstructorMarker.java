package app.states;

import reflection.util.DefaultConstructorMarker;

/**
 * Holds no state; the constructor ignores its argument.
 */
public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }

}
