package app.core.main.listeners;

import android.view.View;

import in.soldenex.umang.activities.SecurityQuesInReg;

/** "Change" on question two: opens the list of questions again to pick another. */
public class ChangeQuestionTwoClickListener implements View.OnClickListener {
    private final SecurityQuesInReg reg;

    public ChangeQuestionTwoClickListener(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void onClick(View v) {
        SecurityQuesInReg.openQuestionTwoDialog(reg);
    }
}
