/*
 * Feeds a list of calculator categories into a RecyclerView, one row per
 * FinancialCalculatorDisplayItem, and carries a click callback down to the calculator lists nested
 * inside each row. Each row is built by inflating the category layout and handing it to
 * CalculatorCategoryViewHolder together with this adapter, which lets the holder pass the adapter
 * on to each calculator's click wrapper. List updates are diffed with the shared
 * CalculatorDiffCallback.
 */
package app.calculators.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorDisplayItem;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorCategoryAdapter extends ListAdapter {
   /**
    * One callback instance, created once when the class loads, is shared by every adapter of this
    * type.
    */
   public static final CalculatorDiffCallback diffCallback;
   public final Function1<? super FinancialCalculator, Unit> itemClick;

   static {
      new ConstructorMarker(null);
      diffCallback = new CalculatorDiffCallback();
   }

   /**
    * The itemClick callback must be non-null; it is stored unchanged and later read through the
    * holders of each row.
    */
   public CalculatorCategoryAdapter(Function1<? super FinancialCalculator, Unit> itemClick) {
      super(diffCallback);
      Intrinsics.checkNotNullParameter(itemClick, "itemClick");
      this.itemClick = itemClick;
   }

   public final Function1<? super FinancialCalculator, Unit> getItemClick() {
      return this.itemClick;
   }

   @Override
   public CalculatorCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      CategoryBinding binding = CategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
      return new CalculatorCategoryViewHolder(this, binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Untyped bridge that RecyclerView calls; it casts and routes to the typed overload below.
      onBindViewHolder((CalculatorCategoryViewHolder) holder, position);
   }

   public void onBindViewHolder(CalculatorCategoryViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bind((FinancialCalculatorDisplayItem) item);
   }
}
