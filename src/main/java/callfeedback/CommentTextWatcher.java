package callfeedback;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

/** A comment on its own is feedback too: typing one enables the submit button. */
public final class CommentTextWatcher implements TextWatcher {

    private final CallFeedbackActivity activity;

    public CommentTextWatcher(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean rated = activity.mCallFeedbackBinding.ratingBar.getRating() > 0;
        boolean enabled = rated || s.toString().trim().length() > 0;
        activity.mCallFeedbackBinding.btnSubmit.setBackgroundResource(enabled ? R.drawable.btn_orange_bg : R.drawable.feedback_border_disable_bg);
        activity.mCallFeedbackBinding.btnSubmit.setEnabled(enabled);
        activity.mCallFeedbackBinding.btnSubmit.setClickable(enabled);
    }
}
