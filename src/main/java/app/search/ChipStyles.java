/*
 * Gives a Material Chip its selected or unselected look by changing its background, stroke and
 * text colours and showing or hiding its icon. Each method sets the same four properties, so
 * calling either one fully replaces the other's look.
 */
package app.search;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

public abstract class ChipStyles {
    /**
     * The selected look uses one colour resource for both the background and the stroke, and white
     * text.
     */
    public static final void makeSelected(Chip chip) {
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(chip.getContext(), 2131099776));
        chip.setChipIconVisible(true);
        chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.white));
        chip.setChipStrokeColor(ContextCompat.getColorStateList(chip.getContext(), 2131099776));
    }

    public static final void makeUnSelected(Chip chip) {
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(chip.getContext(), 2131099704));
        chip.setChipIconVisible(false);
        chip.setTextColor(ContextCompat.getColor(chip.getContext(), 2131099747));
        chip.setChipStrokeColor(ContextCompat.getColorStateList(chip.getContext(), 2131099725));
    }
}
