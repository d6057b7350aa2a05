package security;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;

/** The second answer: saving works once both questions are chosen and both answered. */
public final class SecondAnswerWatcher implements TextWatcher {
    private final SecurityQuestionsActivity activity;

    public SecondAnswerWatcher(SecurityQuestionsActivity activity) {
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
        update(activity);
    }

    /** Enables each action button when its part of the form is complete. */
    static void update(SecurityQuestionsActivity activity) {
        boolean first = !activity.firstQuestionId.isEmpty()
                && !activity.binding.firstAnswerInput.getText().toString().trim().isEmpty();
        boolean second = !activity.secondQuestionId.isEmpty()
                && !activity.binding.secondAnswerInput.getText().toString().trim().isEmpty();
        activity.binding.firstActionButton.setEnabled(first);
        activity.binding.secondActionButton.setEnabled(first && second);
    }
}
