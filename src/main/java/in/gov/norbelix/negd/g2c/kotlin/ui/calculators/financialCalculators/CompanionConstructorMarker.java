/*
 * Empty holder whose constructor takes a Kotlin DefaultConstructorMarker and does nothing with it.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompanionConstructorMarker {
   public CompanionConstructorMarker(DefaultConstructorMarker marker) {
   }
}
