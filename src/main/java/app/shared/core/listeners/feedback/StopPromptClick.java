package app.shared.core.listeners.feedback;

import android.view.View;

import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** "Don't ask again": calls are no longer followed by this prompt (interval -1); the prompt closes. */
public class StopPromptClick implements View.OnClickListener {
    private final CallFeedbackActivity activity;

    public StopPromptClick(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefs.setPref(PrefManager.TRAI_INTERVAL_MINUTES, "-1");
        activity.countDownTimer.cancel();
        activity.finish();
    }
}
