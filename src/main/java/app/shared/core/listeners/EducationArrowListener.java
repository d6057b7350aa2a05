package app.shared.core.listeners;

import android.view.View;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * The education arrow: picks the qualification from the list.
 */
public class EducationArrowListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public EducationArrowListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProfilePickers.pick(activity, R.string.select_qualification, activity.educationAdapter, new ProfilePickers.OnPicked() {
            @Override
            public void onPicked(int position) {
                activity.educationField.setText(activity.educationItems[position]);
                activity.qualificationId = String.valueOf(position);
            }
        });
    }
}
