/*
 * Binds one category row: it sets the heading from the display item and fills the row's nested
 * RecyclerView with that category's calculators through a fresh HomeCalculatorAdapter.
 */
package app.calculators.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorDisplayItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorCategoryViewHolder extends RecyclerView.ViewHolder {
   /**
    * Outer adapter, passed to the click wrapper built on each bind.
    */
   public final CalculatorCategoryAdapter adapter;
   public final CategoryBinding binding;

   public CalculatorCategoryViewHolder(CalculatorCategoryAdapter adapter, CategoryBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void bind(FinancialCalculatorDisplayItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      CategoryBinding binding = this.binding;
      List<FinancialCalculator> calculators = item.getCalculators();
      binding.setCategoryName(item.getCategoryName());
      // A new inner adapter is made on every bind, so a recycled row never keeps the previous
      // category's calculators.
      binding.mRecycler.setAdapter(new HomeCalculatorAdapter(calculators, new CalculatorItemClickLambda(this.adapter)));
   }
}
