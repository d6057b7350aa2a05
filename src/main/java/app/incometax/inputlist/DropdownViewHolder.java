/*
 * Binds an input of the dropdown kind. The binding receives the input, a spinner is filled with
 * its string options, and a listener stores each selection into the input. When the input already
 * has a value, the spinner is moved to that option so a rebound row shows the earlier choice.
 */
package app.incometax.inputlist;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IncomeTaxInputBinding2;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.Collections;
import java.util.List;

public final class DropdownViewHolder extends RecyclerView.ViewHolder {
    public final InputListAdapter adapter;
    public final IncomeTaxInputBinding2 binding;

    public DropdownViewHolder(InputListAdapter adapter, IncomeTaxInputBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        IncomeTaxModel.IncomeTaxInput item = adapter.getInput(position);

        binding.setTaxInput(item);

        List<String> dropdownList = item.getDropdownList();
        ArrayAdapter<String> dropdownAdapter = new ArrayAdapter<>(binding.getRoot().getContext(),
                android.R.layout.simple_spinner_item,
                dropdownList == null ? Collections.<String>emptyList() : dropdownList);
        dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner spinner = binding.spinner;
        spinner.setAdapter(dropdownAdapter);
        // Attached before the saved selection is restored, so restoring it also writes the same
        // value back through the listener.
        spinner.setOnItemSelectedListener(new DropdownSelectionListener(item));

        String value = item.getValue();
        if (value != null && !value.isEmpty()) {
            List<String> itemDropdownList = item.getDropdownList();
            if (itemDropdownList != null) {
                // indexOf compares strings with equals. For options [Old, New] and value New the
                // index is 1. A value not in the list gives -1, and the spinner is left as it is.
                int defaultIndex = itemDropdownList.indexOf(item.getValue());
                if (defaultIndex >= 0) {
                    spinner.setSelection(defaultIndex);
                }
            }

            // Reads the same item again from the adapter by position and repeats the lookup, which
            // gives the same index while the list is unchanged.
            String currentValue = adapter.getInput(position).getValue();
            if (currentValue != null && !currentValue.isEmpty()) {
                List<String> currentDropdownList = adapter.getInput(position).getDropdownList();
                if (currentDropdownList != null) {
                    int defaultPosition = currentDropdownList.indexOf(adapter.getInput(position).getValue());
                    if (defaultPosition >= 0) {
                        spinner.setSelection(defaultPosition);
                    }
                }
            }

            // Pending bindings run here only when a value exists; otherwise data binding applies
            // them on the next frame.
            binding.executePendingBindings();
        }
    }
}
