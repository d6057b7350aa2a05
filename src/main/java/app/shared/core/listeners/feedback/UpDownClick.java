package app.shared.core.listeners.feedback;

import android.view.View;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** Unfolds or folds the additional-information panel (problems heard, comment). */
public class UpDownClick implements View.OnClickListener {
    private final CallFeedbackActivity activity;

    public UpDownClick(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        toggle(activity);
    }

    static void toggle(CallFeedbackActivity activity) {
        if (activity.tagInfo.getVisibility() == View.VISIBLE) {
            activity.hidePanel();
            activity.upDownImage.setRotation(0f);
        } else {
            activity.tagInfo.setVisibility(View.VISIBLE);
            activity.commentEdit.setVisibility(View.VISIBLE);
            activity.charCountText.setVisibility(View.VISIBLE);
            activity.upDownImage.setRotation(180f);
        }
    }
}
