package app.core.main.listeners;

import android.view.View;

import in.soldenex.umang.activities.SecurityQuesInReg;

/** "Change" on question one: opens the list of questions again to pick another. */
public class ChangeQuestionOneClickListener implements View.OnClickListener {
    private final SecurityQuesInReg reg;

    public ChangeQuestionOneClickListener(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void onClick(View v) {
        SecurityQuesInReg.openQuestionOneDialog(reg);
    }
}
