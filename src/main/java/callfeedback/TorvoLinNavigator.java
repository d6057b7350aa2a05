package callfeedback;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

/**
 * Runs once the location chip group is laid out: adds the three places a call can be made from
 * (ids 1 indoor, 2 outdoor, 3 travelling; getSelectedLocation reports the id), one at a time.
 */
public final class TorvoLinNavigator implements Runnable {

    static final String[] LOCATIONS = {"Indoor", "Outdoor", "Travelling"};

    private final CallFeedbackActivity activity;

    public TorvoLinNavigator(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mCallFeedbackBinding.chipGroupLocation.removeAllViews();
        activity.mCallFeedbackBinding.chipGroupLocation.setSingleSelection(true);
        for (int i = 0; i < LOCATIONS.length; i++) {
            Chip chip = (Chip) activity.getLayoutInflater().inflate(R.layout.filter_chip_layout,
                    activity.mCallFeedbackBinding.chipGroupLocation, false);
            chip.setText(LOCATIONS[i]);
            chip.setId(i + 1);
            chip.setCheckable(true);
            chip.setChecked(false);
            activity.styleChip(chip);
            activity.mCallFeedbackBinding.chipGroupLocation.addView(chip);
        }
    }
}
