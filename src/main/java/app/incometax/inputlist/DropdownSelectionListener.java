/*
 * Writes the chosen spinner entry back into the input as its value, using the position to index
 * the input's dropdown list.
 */
package app.incometax.inputlist;

import android.view.View;
import android.widget.AdapterView;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final IncomeTaxModel.IncomeTaxInput input;

    public DropdownSelectionListener(IncomeTaxModel.IncomeTaxInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the same list the spinner adapter was built from in DropdownViewHolder,
        // so the two must stay in step.
        input.setValue((String) input.getDropdownList().get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
