package listeners;

import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

import java.util.Arrays;

/**
 * A click on a screen's view; the kind tells which screen and which action.
 */
public final class IndexedClickListener implements View.OnClickListener {

    /** Submit on the call feedback screen. */
    public static final int CALL_FEEDBACK_SUBMIT = 25;

    private final Object owner;
    private final int kind;

    public IndexedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case CALL_FEEDBACK_SUBMIT:
                submitCallFeedback((CallFeedbackActivity) owner);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the rating, the location, the issues picked and the comment on the call's record, then
     * the view model uploads every record not yet sent.
     */
    private static void submitCallFeedback(CallFeedbackActivity activity) {
        if (activity.callData == null) {
            activity.showToast(activity.getString(R.string.please_try_again));
            return;
        }
        if (!activity.isNetworkConnected()) {
            activity.showToast(activity.getString(R.string.network_error));
            return;
        }
        if (activity.timer != null) {
            activity.timer.cancel();
        }
        activity.callData.setRating("" + activity.mCallFeedbackBinding.ratingBar.getRating());
        activity.callData.setInOut(activity.getSelectedLocation());
        activity.callData.setAdditionalInfo(Arrays.toString(activity.getSelectedIssues().toArray()));
        activity.callData.setComment(activity.mCallFeedbackBinding.etComment.getText().toString().trim());
        activity.showLoading();
        activity.mCallFeedbackViewModel.updateTraiData(activity.callData);
    }
}
