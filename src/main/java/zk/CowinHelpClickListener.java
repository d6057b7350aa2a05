package zk;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.location.CowinLocationActivity;

import utils.AnalyticsUtils;

/** The help icon of the CoWIN place picker: how the search works. */
public final class CowinHelpClickListener implements View.OnClickListener {

    private final CowinLocationActivity activity;

    public CowinHelpClickListener(CowinLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AnalyticsUtils.showInfoDialog(activity,
                "Search vaccination centres by district (pick the state, then the district) or by a 6 digit PIN code.");
    }
}
