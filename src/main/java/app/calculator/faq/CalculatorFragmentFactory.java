/*
 * Builds CalculatorFaqSheetFragment instances and attaches a Bundle of string arguments, so the
 * fragment can read the calculator type, and optionally a name, from its arguments after creation.
 * Both overloads check every parameter for null before building anything.
 */
package app.calculator.faq;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CalculatorFragmentFactory {
    /**
     * The marker argument is ignored and the body is empty, so passing null is fine.
     */
    public CalculatorFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    @NotNull
    public final CalculatorFaqSheetFragment newInstance(@NotNull String calculatorType) {
        // A null type throws here at once, before any fragment is created.
        Intrinsics.checkNotNullParameter(calculatorType, "calculatorType");
        CalculatorFaqSheetFragment calculatorFaqSheetFragment = new CalculatorFaqSheetFragment();
        Bundle bundle = new Bundle();
        // Both overloads use the same key for the type, so code reading the arguments finds it
        // whichever overload built the fragment.
        bundle.putString("arg_calculator_type", calculatorType);
        // Arguments set before the fragment is attached are kept by the framework when it
        // recreates the fragment.
        calculatorFaqSheetFragment.setArguments(bundle);
        return calculatorFaqSheetFragment;
    }

    @NotNull
    public final CalculatorFaqSheetFragment newInstance(@NotNull String calculatorType, @NotNull String calculatorName) {
        Intrinsics.checkNotNullParameter(calculatorType, "calculatorType");
        Intrinsics.checkNotNullParameter(calculatorName, "calculatorName");
        CalculatorFaqSheetFragment calculatorFaqSheetFragment = new CalculatorFaqSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_calculator_type", calculatorType);
        // Only this overload stores a name; with the one-argument overload this key is absent from
        // the bundle.
        bundle.putString("arg_calculator_name", calculatorName);
        calculatorFaqSheetFragment.setArguments(bundle);
        return calculatorFaqSheetFragment;
    }
}
