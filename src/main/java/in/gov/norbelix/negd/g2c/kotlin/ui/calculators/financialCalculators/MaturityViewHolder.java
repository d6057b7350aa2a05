/*
 * Holds one card_header binding and fills its title and value text from the adapter's item at the
 * bound position.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardHeaderBinding;

public final class MaturityViewHolder extends RecyclerView.ViewHolder {
   public final MaturityAdapter adapter;
   public final CardHeaderBinding binding;

   public MaturityViewHolder(MaturityAdapter adapter, CardHeaderBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }

   /**
    * The item is read from the adapter on every bind, so the holder keeps no item of its own. The
    * name goes to titleText and the result goes to valueText.
    */
   public void onBind(int position) {
      Calculations.MaturityData model = MaturityAdapter.access$getItem(this.adapter, position);
      CardHeaderBinding binding = this.binding;
      binding.titleText.setText(model.getName());
      binding.valueText.setText(model.getResult());
   }
}
