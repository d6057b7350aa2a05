package app.shared.core.listeners.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/** The comment's length shown under it, out of the 200 characters allowed. */
public class CommentTextWatcher implements TextWatcher {
    static final int MAX = 200;

    private final CallFeedbackActivity activity;

    public CommentTextWatcher(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.countDownTimer.cancel();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > MAX) s.delete(MAX, s.length());
        activity.charCountText.setText(s.length() + "/" + MAX);
    }
}
