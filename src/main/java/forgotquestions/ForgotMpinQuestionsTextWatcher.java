package forgotquestions;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsActivity;

/** The answer field: clear works with any text, submit also needs a chosen question. */
public final class ForgotMpinQuestionsTextWatcher implements TextWatcher {
    private final ForgotMpinQuestionsActivity activity;

    public ForgotMpinQuestionsTextWatcher(ForgotMpinQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean hasText = editable.toString().trim().length() > 0;
        activity.binding.clearAnswerButton.setEnabled(hasText);
        activity.binding.submitButton.setEnabled(hasText && !activity.selectedQuestionId.isEmpty());
    }
}
