package app.shared.core.listeners;

import android.view.View;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * The state field: picks the state from the list.
 */
public class StateClickListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public StateClickListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProfilePickers.pick(activity, R.string.select_state, activity.stateAdapter, new ProfilePickers.OnPicked() {
            @Override
            public void onPicked(int position) {
                activity.stateField.setText(activity.stateLabels[position]);
                activity.stateId = activity.stateIds[position];
                activity.districtField.setText("");
                activity.districtId = "";
                activity.fetchCities(activity.stateId);
            }
        });
    }
}
