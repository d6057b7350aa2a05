package callfeedback;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

/** The "not now" button: the call goes unrated and the prompt closes. */
public final class SecondaryClickListener implements View.OnClickListener {

    private final CallFeedbackActivity activity;

    public SecondaryClickListener(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.timer != null) {
            activity.timer.cancel();
        }
        activity.onCloseClick(view);
    }
}
