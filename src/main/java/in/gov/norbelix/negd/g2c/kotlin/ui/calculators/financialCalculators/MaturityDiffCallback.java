/*
 * Tells DiffUtil how to compare MaturityData rows: rows count as the same item when their toString
 * text matches, and their contents match when equals does.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MaturityDiffCallback extends ItemCallback<Calculations.MaturityData> {
   @Override
   public boolean areItemsTheSame(Calculations.MaturityData oldItem, Calculations.MaturityData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Identity rests on the toString text, so every field that toString prints takes part in
      // deciding whether two rows are the same item.
      return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
   }

   @Override
   public boolean areContentsTheSame(Calculations.MaturityData oldItem, Calculations.MaturityData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // The row is rebound unless equals reports the two items equal.
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
