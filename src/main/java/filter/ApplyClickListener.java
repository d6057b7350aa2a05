package filter;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity;

/** "Apply" on the filter screen: returns the ticked ids. */
public final class ApplyClickListener implements View.OnClickListener {
    private final FilterServiceCategoryActivity activity;

    public ApplyClickListener(FilterServiceCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFilterDone();
    }
}
