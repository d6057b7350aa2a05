/*
 * Empty holder type whose only constructor takes a marker and stores nothing.
 */
package app.calculator.incometax;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IncomeTaxCalculatorArgs {
    public IncomeTaxCalculatorArgs(DefaultConstructorMarker marker) {
    }
}
