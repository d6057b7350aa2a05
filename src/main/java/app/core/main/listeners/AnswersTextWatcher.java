package app.core.main.listeners;

import android.text.Editable;

import in.soldenex.umang.activities.SecurityQuesInReg;
import app.shared.core.util.AfterTextWatcher;

/** Either answer field: Next turns on once both questions are chosen and both answered. */
public class AnswersTextWatcher extends AfterTextWatcher {
    private final SecurityQuesInReg reg;

    public AnswersTextWatcher(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void afterTextChanged(Editable s) {
        QuestionSelectListener.updateNext(reg);
    }
}
