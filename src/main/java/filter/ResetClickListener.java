package filter;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity;

/** "Reset" on the filter screen: unticks everything. */
public final class ResetClickListener implements View.OnClickListener {
    private final FilterServiceCategoryActivity activity;

    public ResetClickListener(FilterServiceCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIds.clear();
        activity.adapter.clearSelection();
    }
}
