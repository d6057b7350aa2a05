package ni;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_filter_screen.BbpsBillersFilterActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;

/**
 * "All billers" on the BBPS category screen: the billers of every category and region.
 */
public final class CategoryAllClickListener implements View.OnClickListener {

    private final BbpsCategoryActivity activity;

    public CategoryAllClickListener(BbpsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, BbpsBillersFilterActivity.class));
    }
}
