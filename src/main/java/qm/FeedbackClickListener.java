package qm;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;

/** The feedback screen's toolbar back button. */
public final class FeedbackClickListener implements View.OnClickListener {
    private final SendFeedbackActivity activity;

    public FeedbackClickListener(SendFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
