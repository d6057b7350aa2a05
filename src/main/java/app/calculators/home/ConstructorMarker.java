/*
 * Empty class whose constructor ignores its DefaultConstructorMarker argument and holds no state.
 */
package app.calculators.home;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
   public ConstructorMarker(DefaultConstructorMarker marker) {
   }
}
