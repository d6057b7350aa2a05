/*
 * Creates FinancialCalculatorSheetDialog instances with the calculator type put in their arguments
 * bundle under "arg_calculator_type".
 */
package app.model;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatorFragmentFactory {
    public CalculatorFragmentFactory(DefaultConstructorMarker marker) {
    }

    public final FinancialCalculatorSheetDialog newInstance(String calculatorType) {
        Intrinsics.checkNotNullParameter(calculatorType, "calculatorType");
        FinancialCalculatorSheetDialog fragment = new FinancialCalculatorSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putString("arg_calculator_type", calculatorType);
        // Passing the type through arguments rather than a constructor lets it survive when
        // Android recreates the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

}
