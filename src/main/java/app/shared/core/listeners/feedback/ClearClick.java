package app.shared.core.listeners.feedback;

import android.view.View;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** Clears the form: rating, chosen place and problems, comment. */
public class ClearClick implements View.OnClickListener {
    private final CallFeedbackActivity activity;

    public ClearClick(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cleanData();
        activity.tagLocation.post(new TagLocationPost(activity));
        activity.tagInfo.post(new InfoTagRebuild(activity));
    }

    /** Puts the problem tags back, none marked. */
    static final class InfoTagRebuild implements Runnable {
        private final CallFeedbackActivity activity;

        InfoTagRebuild(CallFeedbackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            String[] info = {activity.getString(in.gov.norbelix.negd.g2c.R.string.noisy),
                    activity.getString(in.gov.norbelix.negd.g2c.R.string.one_way_audio),
                    activity.getString(in.gov.norbelix.negd.g2c.R.string.echo_in_call),
                    activity.getString(in.gov.norbelix.negd.g2c.R.string.audio_delay)};
            for (int i = 0; i < info.length; i++) {
                me.kaede.tagview.Tag tag = new me.kaede.tagview.Tag(info[i]);
                tag.a = i;
                activity.tagInfo.a(activity.applyUnselectedStyle(tag));
            }
        }
    }
}
