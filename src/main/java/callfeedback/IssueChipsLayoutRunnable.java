package callfeedback;

import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

/**
 * Runs once the issue chips are laid out: the issues and the comment stay folded away until the
 * rating asks for them (3 stars or more).
 */
public final class IssueChipsLayoutRunnable implements Runnable {

    private final CallFeedbackActivity activity;

    public IssueChipsLayoutRunnable(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mCallFeedbackBinding.ratingBar.getRating() < 3) {
            CallFeedbackActivity.hideFeedbackViews(activity);
        } else {
            CallFeedbackActivity.showFeedbackViews(activity);
        }
    }
}
