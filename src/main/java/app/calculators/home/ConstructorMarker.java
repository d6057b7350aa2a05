package app.calculators.home;

import reflection.util.DefaultConstructorMarker;

/**
 * Holds no state. The constructor ignores its marker argument.
 */
public final class ConstructorMarker {
   public ConstructorMarker(DefaultConstructorMarker marker) {
   }
}
