package callfeedback;

import com.google.android.material.chip.ChipGroup;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

/**
 * Runs once the network question's chips exist: one answer at a time, and an answer enables the
 * submit button.
 */
public final class RatingDialog implements Runnable {

    private final CallFeedbackActivity activity;

    public RatingDialog(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChipGroup network = activity.mCallFeedbackBinding.chipGroupNetwork;
        network.setSingleSelection(true);
        network.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1) {
                activity.mCallFeedbackBinding.btnSubmit.setBackgroundResource(R.drawable.btn_orange_bg);
                activity.mCallFeedbackBinding.btnSubmit.setEnabled(true);
                activity.mCallFeedbackBinding.btnSubmit.setClickable(true);
            }
        });
    }
}
