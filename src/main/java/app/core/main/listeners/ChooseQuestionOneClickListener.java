package app.core.main.listeners;

import android.view.View;

import in.soldenex.umang.activities.SecurityQuesInReg;

/** Opens the list of questions for question one (without the one chosen for the other). */
public class ChooseQuestionOneClickListener implements View.OnClickListener {
    private final SecurityQuesInReg reg;

    public ChooseQuestionOneClickListener(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void onClick(View v) {
        SecurityQuesInReg.openQuestionOneDialog(reg);
    }
}
