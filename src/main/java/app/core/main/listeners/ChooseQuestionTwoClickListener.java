package app.core.main.listeners;

import android.view.View;

import in.soldenex.umang.activities.SecurityQuesInReg;

/** Opens the list of questions for question two (without the one chosen for the other). */
public class ChooseQuestionTwoClickListener implements View.OnClickListener {
    private final SecurityQuesInReg reg;

    public ChooseQuestionTwoClickListener(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void onClick(View v) {
        SecurityQuesInReg.openQuestionTwoDialog(reg);
    }
}
