package selectregion;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.region_select_screen.BbpsSelectRegionActivity;

/**
 * The city field of the region picker: offers the cities of the chosen state.
 */
public final class BbpsCityClickListener implements View.OnClickListener {

    private final BbpsSelectRegionActivity activity;

    public BbpsCityClickListener(BbpsSelectRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSelectionSheet("city_type");
    }
}
