/*
 * Builds the navigation action from the income tax calculator screen to its input list screen,
 * bundling four string arguments.
 */
package app.calculator.incometax;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeTaxCalculatorDirections {
    public IncomeTaxCalculatorDirections(DefaultConstructorMarker marker) {
    }

    /**
     * All four arguments must be non-null, and each check throws with the argument's name before
     * the action is built. A fresh action is returned on each call, so two calls with equal
     * strings give equal but distinct objects.
     */
    public final NavDirections actionIncomeTaxCalculatorFragmentToInputListIncomeTaxCalculatorFragment(String argCalculatorIncomeTaxInputComponentType, String argCalculatorIncomeTaxInputComponentTitle, String argCalculatorIncomeTaxCategoryListType, String argCalculatorIncomeTaxInputConfig) {
        Intrinsics.checkNotNullParameter(argCalculatorIncomeTaxInputComponentType, "argCalculatorIncomeTaxInputComponentType");
        Intrinsics.checkNotNullParameter(argCalculatorIncomeTaxInputComponentTitle, "argCalculatorIncomeTaxInputComponentTitle");
        Intrinsics.checkNotNullParameter(argCalculatorIncomeTaxCategoryListType, "argCalculatorIncomeTaxCategoryListType");
        Intrinsics.checkNotNullParameter(argCalculatorIncomeTaxInputConfig, "argCalculatorIncomeTaxInputConfig");
        return new IncomeTaxInputAction(argCalculatorIncomeTaxInputComponentType, argCalculatorIncomeTaxInputComponentTitle, argCalculatorIncomeTaxCategoryListType, argCalculatorIncomeTaxInputConfig);
    }
}
