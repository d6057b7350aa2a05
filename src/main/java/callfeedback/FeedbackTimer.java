package callfeedback;

import android.os.CountDownTimer;

import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

/**
 * Closes a rating prompt that popped up after a call when the user leaves it untouched for a
 * minute; submitting cancels it.
 */
public final class FeedbackTimer extends CountDownTimer {

    public static final long TIMEOUT_MS = 60_000L;

    private final CallFeedbackActivity activity;

    public FeedbackTimer(CallFeedbackActivity activity) {
        super(TIMEOUT_MS, 1_000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing shown while counting down.
    }

    @Override
    public void onFinish() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
