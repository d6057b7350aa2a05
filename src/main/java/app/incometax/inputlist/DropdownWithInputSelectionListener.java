/*
 * Handles a choice in a spinner whose options each carry their own sub-inputs. It stores the
 * chosen option's key as the input's value and shows that option's inputs in the row's nested
 * list.
 */
package app.incometax.inputlist;

import android.view.View;
import android.widget.AdapterView;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import app.databinding.BaseTaxInputBinding;

public final class DropdownWithInputSelectionListener implements AdapterView.OnItemSelectedListener {
    public final IncomeTaxModel.IncomeTaxInput input;
    public final BaseTaxInputBinding binding;

    public DropdownWithInputSelectionListener(IncomeTaxModel.IncomeTaxInput input, BaseTaxInputBinding binding) {
        this.input = input;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The key is stored, not the option object, and it is the key that
        // DropdownWithInputViewHolder matches when it restores the selection.
        input.setValue(((IncomeTaxModel.IncomeTaxDropdownWithInput) input.getDropdownwithinputList().get(position))
                .getKey());
        // Built with no listener and replaced on every selection, so the nested rows start fresh
        // for the newly chosen option.
        InputListAdapter childAdapter = new InputListAdapter(null);

        binding.recyclerView.setAdapter(childAdapter);
        childAdapter.submitList(((IncomeTaxModel.IncomeTaxDropdownWithInput) input.getDropdownwithinputList()
                .get(position)).getInputList());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
