/*
 * Tells ListAdapter how to diff category lists. Two categories count as the same row when their
 * toString() texts match, and a matched row is redrawn only when equals() says its contents
 * differ.
 */
package app.incometax.inputlist;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.Objects;

public final class CategoryDiffCallback
        extends DiffUtil.ItemCallback<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> {
    @Override
    public boolean areItemsTheSame(IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory oldItem,
            IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory newItem) {
        // Identity is by string form, so two distinct categories that print the same text are
        // treated as one row that moved or changed.
        return Objects.equals(oldItem.toString(), newItem.toString());
    }

    @Override
    public boolean areContentsTheSame(IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory oldItem,
            IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
