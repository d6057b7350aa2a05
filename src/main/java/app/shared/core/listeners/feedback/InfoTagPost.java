package app.shared.core.listeners.feedback;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** Once laid out, the additional-information panel (problems heard, comment) starts folded. */
public class InfoTagPost implements Runnable {
    private final CallFeedbackActivity activity;

    public InfoTagPost(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hidePanel();
    }
}
