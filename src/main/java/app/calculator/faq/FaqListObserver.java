/*
 * Receives each new FAQ list from a lifecycle Observer, hands it to the fragment's accordion
 * adapter, and sets the fragment's loader view from the list size. The loader is visible while the
 * list is empty and gone once it holds entries. The fragment reference gives access to both the
 * adapter and the binding.
 */
package app.calculator.faq;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorFaq;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqListObserver implements Observer<List<FinancialCalculatorFaq>> {
    /**
     * The fragment whose adapter and view binding are updated.
     */
    public final CalculatorFaqSheetFragment this$0;

    public FaqListObserver(CalculatorFaqSheetFragment calculatorFaqSheetFragment) {
        this.this$0 = calculatorFaqSheetFragment;
    }

    @Override
    public final void onChanged(List<FinancialCalculatorFaq> list) {
        ListAdapter calculationFaqAccordionViewAdapter = this.this$0.getCalculationFaqAccordionViewAdapter();
        // With no adapter the list is not submitted, but the loader is still updated below.
        if (calculationFaqAccordionViewAdapter != null) {
            calculationFaqAccordionViewAdapter.submitList(list);
        }
        // For example, an empty list leaves the loader visible and returns, while a list of one
        // FAQ falls through and hides it.
        if (list.isEmpty()) {
            View progressBar = this.this$0.viewDataBinding.loader;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewDataBinding.progressBar");
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        View progressBar = this.this$0.viewDataBinding.loader;
        Intrinsics.checkNotNullExpressionValue(progressBar, "viewDataBinding.progressBar");
        progressBar.setVisibility(View.GONE);
    }
}
