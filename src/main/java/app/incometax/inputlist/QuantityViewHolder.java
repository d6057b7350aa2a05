/*
 * Binds a numeric input row. It sets a hint naming the input, limits the keyboard to whole or
 * decimal numbers by data type, and enables or disables the field from the input's purchase
 * values.
 */
package app.incometax.inputlist;

import android.text.InputType;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import app.databinding.IncomeTaxBinding;

import app.helpers.DateUtilsKt;

public final class QuantityViewHolder extends RecyclerView.ViewHolder {
    public final InputListAdapter adapter;
    public final IncomeTaxBinding binding;

    public QuantityViewHolder(InputListAdapter adapter, IncomeTaxBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        IncomeTaxModel.IncomeTaxInput item = adapter.getInput(position);
        binding.setTaxInput(item);
        // The field names its input, as the date fields do.
        binding.valueView.setHint(binding.getRoot().getContext().getString(R.string.add_value, item.getName()));
        String dataType = item.getDataType();
        // "quantity" in any case allows digits only; any other data type, or none, also allows a
        // decimal point.
        if (dataType != null && dataType.equalsIgnoreCase("quantity")) {
            binding.valueView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            binding.valueView.setInputType(
                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        // Enabling rule: with no minimum the field is always editable, and with a minimum but no
        // current value it is locked. When both are present, isValidDateRange(current, minimum)
        // decides.
        String minPurchaseValue = item.getMinPurchaseValue();
        if (minPurchaseValue != null && !minPurchaseValue.isEmpty()) {
            String currentPurchaseValue = item.getCurrentPurchaseValue();
            if (currentPurchaseValue != null && !currentPurchaseValue.isEmpty()) {
                String current = item.getCurrentPurchaseValue();
                String min = item.getMinPurchaseValue();
                boolean isValid = DateUtilsKt.isValidDateRange(
                        current == null ? "" : current,
                        min != null ? min : ""
                );
                binding.valueView.setEnabled(isValid);
            } else {
                binding.valueView.setEnabled(false);
            }
        } else {
            binding.valueView.setEnabled(true);
        }
        // Applies the tax input binding at once so a recycled row does not briefly show the
        // previous input's values.
        binding.executePendingBindings();
    }
}
