/*
 * Diffs input lists for InputListAdapter. Equal toString() texts mark the same row, and equals()
 * decides whether its contents changed.
 */
package app.incometax.inputlist;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.Objects;

public final class InputDiffCallback extends DiffUtil.ItemCallback<IncomeTaxModel.IncomeTaxInput> {
    @Override
    public boolean areItemsTheSame(IncomeTaxModel.IncomeTaxInput oldItem, IncomeTaxModel.IncomeTaxInput newItem) {
        // The same string form means the same row, even when the two objects differ.
        return Objects.equals(oldItem.toString(), newItem.toString());
    }

    @Override
    public boolean areContentsTheSame(IncomeTaxModel.IncomeTaxInput oldItem, IncomeTaxModel.IncomeTaxInput newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
