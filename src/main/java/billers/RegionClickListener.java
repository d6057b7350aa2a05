package billers;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;

/**
 * The chosen region shown above the billers: a tap reopens the filter.
 */
public final class RegionClickListener implements View.OnClickListener {

    private final BbpsBillersActivity activity;

    public RegionClickListener(BbpsBillersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFilterClick();
    }
}
