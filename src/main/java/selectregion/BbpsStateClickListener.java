package selectregion;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.region_select_screen.BbpsSelectRegionActivity;

/**
 * The state field of the region picker: offers the states.
 */
public final class BbpsStateClickListener implements View.OnClickListener {

    private final BbpsSelectRegionActivity activity;

    public BbpsStateClickListener(BbpsSelectRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSelectionSheet("state_type");
    }
}
