/*
 * Binds one filter to a Chip: the chip shows the filter's value, is styled selected when its key
 * matches the adapter's selectedFilter, and gets a click listener built from this holder and the
 * filter.
 */
package app.appbar.search;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBarFilter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.scheme.filter.SwitchClickListener;

public final class FilterChipViewHolder extends RecyclerView.ViewHolder {
    public final Chip chip;
    public final FilterChipAdapter adapter;

    public FilterChipViewHolder(FilterChipAdapter adapter, Chip chip) {
        super(chip);
        this.adapter = adapter;this.chip = chip;
    }

    public final void bind(CommonListAppBarFilter filter) {
        String str;
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.chip.setText(filter.getValue());

        CommonListAppBarFilter selectedFilter = adapter.selectedFilter;
        if (selectedFilter != null) {
            str = selectedFilter.getKey();
        } else {
            str = null;
        }

        // Keys match ignoring case; with no selected filter str is null, so every chip whose key
        // is non-null is drawn unselected.
        if (StringsKt.equals(str, filter.getKey(), true)) {
            ChipStyler._access$makeSelected(this.chip);
        } else {
            ChipStyler._access$makeUnSelected(this.chip);
        }
        // Hides the icon even on a selected chip, undoing what makeSelected just turned on.
        this.chip.setChipIconVisible(false);
        this.chip.setOnClickListener(new SwitchClickListener(2, this, filter));
    }
}
