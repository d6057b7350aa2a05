package app.shared.core.listeners.feedback;

import me.kaede.tagview.Tag;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/**
 * Once laid out, the places a call can be made from are added (ids 1 indoor, 2 outdoor,
 * 3 travelling; the chosen id is what the feedback stores), none chosen.
 */
public class TagLocationPost implements Runnable {
    static final String[] LOCATIONS = {"Indoor", "Outdoor", "Travelling"};

    private final CallFeedbackActivity activity;

    public TagLocationPost(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tagLocation.a();
        for (int i = 0; i < LOCATIONS.length; i++) {
            Tag tag = new Tag(LOCATIONS[i]);
            tag.a = i + 1;
            activity.tagLocation.a(activity.applyUnselectedStyle(tag));
        }
    }
}
