/*
 * Tells DiffUtil when two category display items match by comparing their toString() output.
 */
package app.calculators.home;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorDisplayItem;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return areContentsTheSame((FinancialCalculatorDisplayItem) oldItem, (FinancialCalculatorDisplayItem) newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return areItemsTheSame((FinancialCalculatorDisplayItem) oldItem, (FinancialCalculatorDisplayItem) newItem);
   }

   /**
    * Identity and content use the same test, so any difference in toString() output makes DiffUtil
    * treat the row as removed and reinserted rather than changed in place, which also drops any
    * change animation for it.
    */
   public boolean areItemsTheSame(FinancialCalculatorDisplayItem oldItem, FinancialCalculatorDisplayItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
   }

   public boolean areContentsTheSame(FinancialCalculatorDisplayItem oldItem, FinancialCalculatorDisplayItem newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // DiffUtil calls this only for pairs that passed areItemsTheSame, which already required
      // equal strings.
      return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
   }
}
