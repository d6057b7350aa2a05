package security;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;

/** The first answer: its button works once a question is chosen and an answer typed. */
public final class FirstAnswerWatcher implements TextWatcher {
    private final SecurityQuestionsActivity activity;

    public FirstAnswerWatcher(SecurityQuestionsActivity activity) {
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
        SecondAnswerWatcher.update(activity);
    }
}
