/*
 * Shows a list of calculators as rows in a RecyclerView; it serves as the nested list inside each
 * category row. Each row inflates its own layout and is bound by HomeCalculatorViewHolder. That
 * holder receives this adapter and passes it, with the calculator, to the click handler it builds.
 * Every count query and every bind is logged at debug level under the same tag.
 */
package app.calculators.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FinancialCalculatorBinding2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.ui.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCalculatorAdapter extends RecyclerView.Adapter {
   public final Function1 itemClick;
   /**
    * Kept exactly as passed in, and no method here ever notifies a change, so rows only reflect
    * the list's contents at the times RecyclerView asks.
    */
   public final List calculators;

   public HomeCalculatorAdapter(List<FinancialCalculator> calculatorList, Function1 itemClick) {
      Intrinsics.checkNotNullParameter(calculatorList, "calculatorList");
      Intrinsics.checkNotNullParameter(itemClick, "itemClick");
      this.calculators = calculatorList;
      this.itemClick = itemClick;
   }

   public final Function1 getItemClick() {
      return this.itemClick;
   }

   @Override
   public HomeCalculatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      FinancialCalculatorBinding2 binding = FinancialCalculatorBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
      return new HomeCalculatorViewHolder(this, binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      onBindViewHolder((HomeCalculatorViewHolder) holder, position);
   }

   public void onBindViewHolder(HomeCalculatorViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The position must lie inside the list, otherwise get throws here before any binding
      // happens.
      LoggerHolder.logger.logD("HomeCalculatorItemAdapter", "onBindViewHolder home calculator adapterc" + this.calculators.get(position));
      FinancialCalculator calculator = (FinancialCalculator) this.calculators.get(position);
      holder.bind(calculator);
   }

   @Override
   public int getItemCount() {
      LoggerHolder.logger.logD("HomeCalculatorItemAdapter", "getItemCount home calculator adapter" + this.calculators.size());
      // The item count is the list's current size; an empty list shows no rows.
      return this.calculators.size();
   }
}
