/*
 * Rewrites the label of the second tab from a formatted string whenever the observed text changes.
 */
package app.calculator.incometax;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment;

public final class TabLabelObserver implements Observer<String> {
    public final IncomeTaxCalculatorFragment fragment;

    public TabLabelObserver(IncomeTaxCalculatorFragment incomeTaxCalculatorFragment) {
        this.fragment = incomeTaxCalculatorFragment;
    }

    @Override
    public final void onChanged(String str) {
        IncomeTaxCalculatorFragment incomeTaxCalculatorFragment = this.fragment;
        // getTabAt returns null when the layout has fewer than two tabs, and in that case the
        // update is skipped.
        TabLayout.Tab tab = incomeTaxCalculatorFragment.getViewDataBinding().viewerTabs.getTabAt(1);
        if (tab != null) {
            // The observed value fills the single format argument, and a null value is passed
            // through as is.
            tab.setText((CharSequence) incomeTaxCalculatorFragment.getString(2132019157, new Object[]{str}));
        }
    }
}
