package app.shared.core.listeners.feedback;

import app.shared.core.util.CountDownTimerBase;
import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** Closes a prompt that popped up after a call when it is left untouched; any input cancels it. */
public class FeedbackPromptTimer extends CountDownTimerBase {
    private final CallFeedbackActivity activity;

    public FeedbackPromptTimer(CallFeedbackActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!activity.isFinishing()) activity.finish();
    }
}
