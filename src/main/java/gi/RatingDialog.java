package gi;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.bbps_landing_screen.BbpsLandingActivity;

/**
 * The toolbar's back button of the BBPS landing screen: closes it.
 */
public final class RatingDialog implements View.OnClickListener {

    private final BbpsLandingActivity activity;

    public RatingDialog(BbpsLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
