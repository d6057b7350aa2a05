/*
 * Logs an analytics event whenever the pager lands on its second page, tagging the event with the
 * current calculator's type. Selecting any other page does nothing beyond the base callback.
 */
package app.calculator.incometax;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment;

import app.ui.AnalyticsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final IncomeTaxCalculatorFragment fragment;

    public CalculatorPageChangeListener(IncomeTaxCalculatorFragment incomeTaxCalculatorFragment) {
        this.fragment = incomeTaxCalculatorFragment;
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        // Only index 1 is tracked; every other index falls through.
        if (i == 1) {
            IncomeTaxCalculatorFragment incomeTaxCalculatorFragment = this.fragment;
            // requireActivity throws if the fragment is not attached, so this runs only while the
            // fragment has an activity.
            FragmentActivity requireActivity = incomeTaxCalculatorFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            FinancialCalculator financialCalculator = incomeTaxCalculatorFragment.getFinancialCalculator();
            String str;
            // A missing calculator and a null type both become the empty string, so the event is
            // still logged in either case.
            if (financialCalculator == null || (str = financialCalculator.getType()) == null) {
                str = "";
            }
            AnalyticsKt.logAnalyticsCalculatorEvent(requireActivity, "Financial Calculator %s Table CAL_And", str);
        }
    }
}
