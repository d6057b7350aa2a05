package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The calculators section was tapped: the financial calculators open. Carries no data; the one
 * shared instance is compared by identity.
 */
public final class FinancialCalculatorClick extends ClickEvent {
    public static final FinancialCalculatorClick INSTANCE = new FinancialCalculatorClick(null);

    public FinancialCalculatorClick(DefaultConstructorMarker $constructor_marker) {
        super($constructor_marker);
    }
}
