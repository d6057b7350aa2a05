/*
 * Tells ListAdapter how to match FAQ entries between an old and a new list: entries whose toString
 * text matches are taken as the same item, and that item's row is rebound only when equals says
 * its contents differ.
 */
package app.calculator.faq;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorFaq;

import kotlin.jvm.internal.Intrinsics;

public final class FaqDiffCallback extends DiffUtil.ItemCallback<FinancialCalculatorFaq> {
    @Override
    public boolean areContentsTheSame(FinancialCalculatorFaq financialCalculatorFaq, FinancialCalculatorFaq financialCalculatorFaq2) {
        Intrinsics.checkNotNullParameter(financialCalculatorFaq, "oldItem");
        Intrinsics.checkNotNullParameter(financialCalculatorFaq2, "newItem");
        // A true result lets DiffUtil skip rebinding the row.
        return Intrinsics.areEqual(financialCalculatorFaq, financialCalculatorFaq2);
    }

    @Override
    public boolean areItemsTheSame(FinancialCalculatorFaq financialCalculatorFaq, FinancialCalculatorFaq financialCalculatorFaq2) {
        Intrinsics.checkNotNullParameter(financialCalculatorFaq, "oldItem");
        Intrinsics.checkNotNullParameter(financialCalculatorFaq2, "newItem");
        // Identity rests on the whole string form, so any change to it counts as one removal plus
        // one insertion, not an update.
        return Intrinsics.areEqual(financialCalculatorFaq.toString(), financialCalculatorFaq2.toString());
    }
}
