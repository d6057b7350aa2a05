/*
 * Navigation action that carries four required strings to the input list screen. It exposes a
 * fixed action id and packs the strings into a Bundle for the destination. It also defines value
 * equality, hashing and a readable text form, all over the same four fields.
 */
package app.calculator.incometax;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeTaxInputAction implements NavDirections {
    public final String componentType;
    public final String componentTitle;
    public final String categoryListType;
    public final String inputConfig;
    /**
     * Set to the same constant in every instance, so it plays no part in equals or hashCode.
     */
    public final int actionId;

    public IncomeTaxInputAction(String componentType, String componentTitle, String categoryListType, String inputConfig) {
        Intrinsics.checkNotNullParameter(componentType, "argCalculatorIncomeTaxInputComponentType");
        Intrinsics.checkNotNullParameter(componentTitle, "argCalculatorIncomeTaxInputComponentTitle");
        Intrinsics.checkNotNullParameter(categoryListType, "argCalculatorIncomeTaxCategoryListType");
        Intrinsics.checkNotNullParameter(inputConfig, "argCalculatorIncomeTaxInputConfig");
        this.componentType = componentType;
        this.componentTitle = componentTitle;
        this.categoryListType = categoryListType;
        this.inputConfig = inputConfig;
        this.actionId = 2131361938;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IncomeTaxInputAction)) {
            return false;
        }
        IncomeTaxInputAction incomeTaxInputAction = (IncomeTaxInputAction) object;
        // Two actions are equal only when all four strings match. The fields are checked non-null
        // in the constructor, so this side of each comparison is never null.
        if (!Intrinsics.areEqual(this.componentType, incomeTaxInputAction.componentType) || !Intrinsics.areEqual(this.componentTitle, incomeTaxInputAction.componentTitle) || !Intrinsics.areEqual(this.categoryListType, incomeTaxInputAction.categoryListType) || !Intrinsics.areEqual(this.inputConfig, incomeTaxInputAction.inputConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so callers may change it without touching this
        // action.
        Bundle bundle = new Bundle();
        bundle.putString("arg_calculator_income_tax_input_component_type", this.componentType);
        bundle.putString("arg_calculator_income_tax_input_component_title", this.componentTitle);
        bundle.putString("arg_calculator_income_tax_category_list_type", this.categoryListType);
        bundle.putString("arg_calculator_income_tax_input_config", this.inputConfig);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Starts from componentType's hash times 31, then folds in componentTitle and
        // categoryListType through the helper with factor 31. It adds inputConfig's hash last.
        // Because only the four strings feed the hash, equal actions always hash equally.
        int hash = StringHelpers.hashScaleProduct(StringHelpers.hashScaleProduct(this.componentType.hashCode() * 31, 31, this.componentTitle), 31, this.categoryListType);
        return this.inputConfig.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The last value and the closing parenthesis are passed to the helper, together with the
        // builder that already holds the earlier fields.
        return StringHelpers.appendTwoToBuilder(new StringBuilder("ActionIncomeTaxCalculatorFragmentToInputListIncomeTaxCalculatorFragment(argCalculatorIncomeTaxInputComponentType=")
                .append(this.componentType).append(", argCalculatorIncomeTaxInputComponentTitle=").append(this.componentTitle)
                .append(", argCalculatorIncomeTaxCategoryListType=").append(this.categoryListType)
                .append(", argCalculatorIncomeTaxInputConfig="), this.inputConfig, ")");
    }
}
