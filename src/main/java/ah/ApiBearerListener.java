package ah;

import com.google.android.material.chip.ChipGroup;

import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterActivity;

/**
 * The search filter's category chips (chip ids are the categories' positions): the chip picked
 * becomes the category to search in; none picked means all ("-1").
 */
public final class ApiBearerListener implements ChipGroup.OnCheckedChangeListener {

    private final SearchFilterActivity activity;
    private final int kind;

    public ApiBearerListener(SearchFilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        if (checkedId >= 0 && checkedId < activity.categories.size()) {
            activity.selectedCategoryId = activity.categories.get(checkedId).getCategoryId();
        } else {
            activity.selectedCategoryId = "-1";
        }
    }
}
