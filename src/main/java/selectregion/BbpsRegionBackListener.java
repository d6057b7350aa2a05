package selectregion;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.region_select_screen.BbpsSelectRegionActivity;

/**
 * The toolbar's back button of the region picker: closes it without a region.
 */
public final class BbpsRegionBackListener implements View.OnClickListener {

    private final BbpsSelectRegionActivity activity;

    public BbpsRegionBackListener(BbpsSelectRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
