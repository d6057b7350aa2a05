package app.search;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

/**
 * Selected and unselected looks each set background, icon, text and stroke, so switching fully
 * overrides the other state.
 */
public abstract class ChipStyles {
    public static final void makeSelected(Chip chip) {
        chip.setChipBackgroundColor(o3.i_2.getColorStateList(chip.getContext(), 2131099776));
        chip.setChipIconVisible(true);
        chip.setTextColor(o3.i_2.getColor(chip.getContext(), R.color.white));
        chip.setChipStrokeColor(o3.i_2.getColorStateList(chip.getContext(), 2131099776));
    }

    public static final void makeUnSelected(Chip chip) {
        chip.setChipBackgroundColor(o3.i_2.getColorStateList(chip.getContext(), 2131099704));
        chip.setChipIconVisible(false);
        chip.setTextColor(o3.i_2.getColor(chip.getContext(), 2131099747));
        chip.setChipStrokeColor(o3.i_2.getColorStateList(chip.getContext(), 2131099725));
    }
}
