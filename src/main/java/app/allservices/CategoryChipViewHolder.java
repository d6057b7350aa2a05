/*
 * Binds one category to a chip: it sets the label, applies the selected or unselected style by
 * comparing names with the adapter's selected category, and attaches a click listener.
 */
package app.allservices;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

import java.util.Objects;

import app.ui.listeners.ClickListener;

public final class CategoryChipViewHolder extends RecyclerView.ViewHolder {
    public final CategoryChipAdapter adapter;
    public final Chip chip;

    public CategoryChipViewHolder(CategoryChipAdapter adapter, Chip chip) {
        super(chip);
        this.adapter = adapter;
        this.chip = chip;
    }

    public final void bind(CategoryData category) {
        chip.setText(category.getCategoryName());
        if (Objects.equals(adapter.getSelectedCategoryName(), category.getCategoryName())) {
            ChipStylesKt.makeSelected(chip);
        } else {
            ChipStylesKt.makeUnSelected(chip);
        }

        // Runs after the style helpers, so the icon stays hidden even though makeSelected turns it
        // on.
        chip.setChipIconVisible(false);
        chip.setOnClickListener(new ClickListener(category, adapter, 14, this));
    }
}
