/*
 * Binds an input of the dropdownwithinput kind. The spinner lists option objects, and choosing one
 * stores its key and fills the nested list with that option's inputs through
 * DropdownWithInputSelectionListener. On rebind, an existing value is matched against the option
 * keys so the spinner returns to the earlier choice.
 */
package app.incometax.inputlist;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseTaxInputBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DropdownWithInputViewHolder extends RecyclerView.ViewHolder {
    public final InputListAdapter adapter;
    public final BaseTaxInputBinding binding;

    public DropdownWithInputViewHolder(InputListAdapter adapter, BaseTaxInputBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        IncomeTaxModel.IncomeTaxInput item = adapter.getInput(position);

        binding.setTaxInput(item);

        List<IncomeTaxModel.IncomeTaxDropdownWithInput> dropdownwithinputList = item.getDropdownwithinputList();
        ArrayAdapter<IncomeTaxModel.IncomeTaxDropdownWithInput> dropdownAdapter = new ArrayAdapter<>(
                binding.getRoot().getContext(),
                android.R.layout.simple_spinner_item,
                dropdownwithinputList == null
                        ? Collections.<IncomeTaxModel.IncomeTaxDropdownWithInput>emptyList()
                        : dropdownwithinputList);
        dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner spinner = binding.spinner;
        spinner.setAdapter(dropdownAdapter);
        // Attached before the selection is restored, so moving the spinner also rebuilds the
        // nested list for that option.
        spinner.setOnItemSelectedListener(new DropdownWithInputSelectionListener(item, binding));

        String value = item.getValue();
        if (value != null && !value.isEmpty()) {
            List<IncomeTaxModel.IncomeTaxDropdownWithInput> options = item.getDropdownwithinputList();
            if (options != null) {
                Iterator<IncomeTaxModel.IncomeTaxDropdownWithInput> iterator = options.iterator();
                // Linear search for the first option whose key equals the value. For keys [A, B,
                // C] and value B the loop stops at 1. For value D the iterator runs out and the
                // index becomes -1.
                int defaultIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        defaultIndex = -1;
                        break;
                    }
                    if (Objects.equals(iterator.next().getKey(), item.getValue())) {
                        break;
                    }
                    defaultIndex++;
                }
                // With no match the spinner stays at its default position.
                if (defaultIndex >= 0) {
                    spinner.setSelection(defaultIndex);
                }
            }
        }

        // Applied whether or not a value existed, so the tax input binding is current before
        // layout.
        binding.executePendingBindings();
    }
}
