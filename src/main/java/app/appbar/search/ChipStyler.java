/*
 * Switches a filter chip between two looks: selected (one background colour list, icon shown,
 * white text) and unselected (another background colour list, icon hidden, another text colour).
 */
package app.appbar.search;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

public abstract class ChipStyler {
    public static final void _access$makeSelected(Chip chip) {
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(chip.getContext(), 2131099776));
        chip.setChipIconVisible(true);
        chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.white));
    }

    public static final void _access$makeUnSelected(Chip chip) {
        chip.setChipBackgroundColor(ContextCompat.getColorStateList(chip.getContext(), 2131099870));
        chip.setChipIconVisible(false);
        chip.setTextColor(ContextCompat.getColor(chip.getContext(), 2131100810));
    }
}
