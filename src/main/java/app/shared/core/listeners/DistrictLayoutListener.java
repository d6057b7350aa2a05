package app.shared.core.listeners;

import android.view.View;
import android.widget.Toast;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * The district row: picks the district (of the chosen state) from the list.
 */
public class DistrictLayoutListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public DistrictLayoutListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.stateId.isEmpty() || activity.districtItems.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.select_state_first), Toast.LENGTH_SHORT).show();
            return;
        }
        ProfilePickers.pick(activity, R.string.select_district, activity.districtAdapter, new ProfilePickers.OnPicked() {
            @Override
            public void onPicked(int position) {
                activity.districtField.setText(activity.districtItems.get(position).getName());
                activity.districtId = activity.districtItems.get(position).getId();
            }
        });
    }
}
