package app.shared.core.listeners.feedback;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** Marking a problem heard on the call (several may be marked); a second tap unmarks it. */
public class InfoTagClick implements OnTagClickListener {
    private final CallFeedbackActivity activity;

    public InfoTagClick(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(Tag tag, int position) {
        activity.countDownTimer.cancel();
        activity.tagInfo.a(position, Tags.isSelected(tag) ? activity.applyUnselectedStyle(tag) : Tags.select(tag));
    }
}
