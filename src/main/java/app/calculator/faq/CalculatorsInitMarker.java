/*
 * An empty final class whose constructor ignores its marker argument.
 */
package app.calculator.faq;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CalculatorsInitMarker {
    public CalculatorsInitMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
