package app.shared.core.listeners;

import android.view.View;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * The occupation field: picks the occupation from the list.
 */
public class OccupationClickListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public OccupationClickListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProfilePickers.pick(activity, R.string.select_occupation, activity.occupationAdapter, new ProfilePickers.OnPicked() {
            @Override
            public void onPicked(int position) {
                activity.occupationField.setText(activity.occupationItems[position]);
                activity.occupationId = String.valueOf(position);
            }
        });
    }
}
