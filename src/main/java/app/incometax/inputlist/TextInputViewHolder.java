/*
 * Binds a text input row, which is the holder used for the datepicker type. It shows a hint naming
 * the input and its current value, and hands clicks on the field to a ClickListener built with the
 * adapter, item and binding.
 */
package app.incometax.inputlist;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IncomeTaxInputBinding;

import app.ui.listeners.ClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

public final class TextInputViewHolder extends RecyclerView.ViewHolder {
    public final InputListAdapter adapter;
    public final IncomeTaxInputBinding binding;

    public TextInputViewHolder(InputListAdapter adapter, IncomeTaxInputBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        IncomeTaxModel.IncomeTaxInput item = adapter.getInput(position);

        binding.setTaxInput(item);
        Context context = binding.getRoot().getContext();
        TextView valueView = binding.valueView;
        valueView.setHint(context.getString(R.string.add_value, item.getName()));
        // Set directly from the value so a recycled row shows this input's value.
        valueView.setText(item.getValue());
        binding.executePendingBindings();
        // Attached after the bindings run, replacing any listener left from the row's previous
        // input; the constant 2 is passed through as it stands.
        valueView.setOnClickListener(new ClickListener(adapter, item, 2, binding));
    }
}
