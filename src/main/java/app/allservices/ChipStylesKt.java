/*
 * Static helpers that restyle a chip in place for its selected or unselected state by setting the
 * background, icon visibility, text colour and stroke from colour resources.
 */
package app.allservices;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import androidx.core.content.ContextCompat;

/**
 * Selected and unselected styling for category chips.
 */
public abstract class ChipStylesKt {
    /**
     * Background and stroke use one colour resource here, so they always change together.
     */
    public static final void makeSelected(Chip chip) {
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(chip.getContext(), 2131099776));
        chip.setChipIconVisible(true);
        chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.white));
        chip.setChipStrokeColorResource(2131099776);
    }

    /**
     * Here the text and the stroke share one colour resource.
     */
    public static final void makeUnSelected(Chip chip) {
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(chip.getContext(), 2131099740));
        chip.setChipIconVisible(false);
        chip.setTextColor(ContextCompat.getColor(chip.getContext(), 2131099725));
        chip.setChipStrokeColorResource(2131099725);
    }
}
