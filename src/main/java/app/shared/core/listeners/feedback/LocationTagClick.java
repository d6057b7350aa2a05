package app.shared.core.listeners.feedback;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** Choosing where the call was made (one place); with a rating given, submit turns on. */
public class LocationTagClick implements OnTagClickListener {
    private final CallFeedbackActivity activity;

    public LocationTagClick(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(Tag tag, int position) {
        activity.countDownTimer.cancel();
        Tags.selectOnly(activity, activity.tagLocation, position);
        if (activity.ratingBar.getRating() >= 1) activity.EnableRatingButton();
    }
}
