package app.core.main.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.SecurityQuesInReg;

/** Next: saves the two questions and answers with the MPIN chosen at registration, with a wait dialog. */
public class NextButtonClickListener4 implements View.OnClickListener {
    private final SecurityQuesInReg reg;

    public NextButtonClickListener4(SecurityQuesInReg reg) {
        this.reg = reg;
    }

    @Override
    public void onClick(View v) {
        String one = SecurityQuesInReg.getAnswerOneEdit(reg).getText().toString().trim();
        String two = SecurityQuesInReg.getAnswerTwoEdit(reg).getText().toString().trim();
        if (one.isEmpty() || two.isEmpty() || reg.questionOneId.isEmpty() || reg.questionTwoId.isEmpty()) return;
        AppUtils.hideKeyboard(reg);
        LoadingDialog dialog = new LoadingDialog(reg);
        SecurityQuesInReg.setRegistrationInfo(reg, dialog);
        dialog.show();
        SecurityQuesInReg.submitSecurityAnswers(reg, SecurityQuesInReg.getPrefs(reg).getString(PrefManager.KEY_MPIN, ""), one, two);
    }
}
