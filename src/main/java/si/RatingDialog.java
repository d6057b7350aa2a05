package si;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans.PrepaidPlansActivity;

/**
 * The toolbar's back button of the prepaid plans screen: closes it without a plan.
 */
public final class RatingDialog implements View.OnClickListener {

    private final PrepaidPlansActivity activity;

    public RatingDialog(PrepaidPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
