package app.shared.core.listeners.feedback;

import android.view.View;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** The network tags (call dropped, poor network) start hidden; the rating shows them. */
public class NetworkTagPost implements Runnable {
    private final CallFeedbackActivity activity;

    public NetworkTagPost(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tagNetwork.setVisibility(activity.ratingBar.getRating() > 3 ? View.VISIBLE : View.GONE);
    }
}
