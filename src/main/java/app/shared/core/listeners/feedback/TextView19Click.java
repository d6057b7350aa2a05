package app.shared.core.listeners.feedback;

import android.view.View;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** The "additional information" heading unfolds or folds its panel, as its arrow does. */
public class TextView19Click implements View.OnClickListener {
    private final CallFeedbackActivity activity;

    public TextView19Click(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UpDownClick.toggle(activity);
    }
}
