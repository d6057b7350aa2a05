package cowin;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.CowinActivity;

import java.util.Locale;

/**
 * A quick-filter chip group of the CoWIN screen (kind numbers the groups): the chip picked filters
 * the pages as the filter sheet would (by its text: age 18/45, free/paid, a vaccine); no chip
 * picked shows all.
 */
public final class RatingDialog implements ChipGroup.OnCheckedChangeListener {

    private final CowinActivity activity;
    private final int kind;

    public RatingDialog(CowinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        CowinClickListener.ensureFilterOptions(activity);
        String id = "all";
        Chip chip = checkedId != -1 ? group.findViewById(checkedId) : null;
        if (chip != null && chip.getText() != null) {
            String text = chip.getText().toString().toLowerCase(Locale.ROOT);
            for (String[] filter : CowinClickListener.FILTERS) {
                if (text.contains(filter[1]) || text.equalsIgnoreCase(filter[0])) {
                    id = filter[1];
                }
            }
        }
        for (int i = 0; i < activity.filterOptions.size(); i++) {
            if (activity.filterOptions.get(i).getOptionId().equals(id)) {
                activity.onBottomItemSelected(i, activity.filterOptions.get(i), -1);
                return;
            }
        }
    }
}
