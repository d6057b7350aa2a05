package app.shared.core.listeners.feedback;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** Choosing what went wrong with the network (one choice); a second tap clears it. */
public class NetworkTagClick implements OnTagClickListener {
    private final CallFeedbackActivity activity;

    public NetworkTagClick(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(Tag tag, int position) {
        activity.countDownTimer.cancel();
        if (Tags.isSelected(tag)) {
            activity.tagNetwork.a(position, activity.applyUnselectedStyle(tag));
        } else {
            Tags.selectOnly(activity, activity.tagNetwork, position);
        }
    }
}
