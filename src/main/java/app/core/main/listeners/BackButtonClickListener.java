package app.core.main.listeners;

import android.view.View;

import in.soldenex.umang.activities.SecurityQuesInReg;

/** Back arrow of the registration security questions: leaves the step. */
public class BackButtonClickListener implements View.OnClickListener {
    private final SecurityQuesInReg reg;

    public BackButtonClickListener(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void onClick(View v) {
        reg.onBackPressed();
    }
}
