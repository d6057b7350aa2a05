package callfeedback;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

/** The chevron: folds the issues and the comment away, or opens them. */
public final class ExpandClickListener implements View.OnClickListener {

    private final CallFeedbackActivity activity;

    public ExpandClickListener(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mCallFeedbackBinding.chipGroupIssues.getVisibility() == View.VISIBLE) {
            CallFeedbackActivity.hideFeedbackViews(activity);
        } else {
            CallFeedbackActivity.showFeedbackViews(activity);
        }
    }
}
