package app.core.main.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.SecurityQuesInReg;

/** Next turns on once both questions are chosen and both answered. */
public class AnswerTwoTextWatcher implements TextWatcher {
    private final SecurityQuesInReg reg;

    public AnswerTwoTextWatcher(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        QuestionSelectListener.updateNext(reg);
    }
}
