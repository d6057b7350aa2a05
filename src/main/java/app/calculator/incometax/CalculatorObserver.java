/*
 * Reacts to each new calculator value by storing it on the fragment. When the stored value is
 * non-null, it builds the calculator view first and then the tabs and pager.
 */
package app.calculator.incometax;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment;

public final class CalculatorObserver implements Observer<FinancialCalculator> {
    public final IncomeTaxCalculatorFragment fragment;

    public CalculatorObserver(IncomeTaxCalculatorFragment incomeTaxCalculatorFragment) {
        this.fragment = incomeTaxCalculatorFragment;
    }

    @Override
    public final void onChanged(FinancialCalculator financialCalculator) {
        IncomeTaxCalculatorFragment incomeTaxCalculatorFragment = this.fragment;
        // The null check below reads the value back through the getter. A null emission therefore
        // clears the stored calculator and skips all view setup.
        incomeTaxCalculatorFragment.setFinancialCalculator(financialCalculator);
        if (incomeTaxCalculatorFragment.getFinancialCalculator() != null) {
            incomeTaxCalculatorFragment.setupCalculatorView();
            incomeTaxCalculatorFragment.setUpTabLayoutAndViewPager();
        }
    }
}
