/*
 * Shows a list of Calculations.MaturityData items in a RecyclerView, with one card_header row
 * inflated through data binding for each item. ListAdapter diffs each submitted list with the
 * shared MaturityDiffCallback on its own. Binding is left to each MaturityViewHolder, which reads
 * its item back through access$getItem when it is bound.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CardHeaderBinding;

public final class MaturityAdapter extends ListAdapter<Calculations.MaturityData, MaturityViewHolder> {
   /**
    * A single callback instance is built once in the static initializer and passed to every
    * adapter's ListAdapter constructor.
    */
   public static final MaturityDiffCallback DIFF_CALLBACK;
   public LayoutInflater inflater;

   public MaturityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The inflater is created from the first parent's context and then reused for every later
      // row.
      if (this.inflater == null) {
         this.inflater = LayoutInflater.from(parent.getContext());
      }

      LayoutInflater inflater = this.inflater;
      Intrinsics.checkNotNull(inflater);
      // attachToParent is false because RecyclerView attaches the returned holder's view itself.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.card_header, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
      return new MaturityViewHolder(this, (CardHeaderBinding)binding);
   }

   public void onBindViewHolder(MaturityViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The position is handed to the holder, which fetches the item from the adapter.
      holder.onBind(position);
   }

   static {
      new CompanionConstructorMarker(null);
      DIFF_CALLBACK = new MaturityDiffCallback();
   }

   public MaturityAdapter() {
      super(DIFF_CALLBACK);
   }

   // Lets the view holder read items through the adapter's protected getItem.
   public static final Calculations.MaturityData access$getItem(MaturityAdapter adapter, int position) {
      return (Calculations.MaturityData) adapter.getItem(position);
   }
}
