package app.client.common.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.AskQuesInForgotMpin;

/** Next (the image and the text): sends the chosen question's answer to be checked, with a wait dialog. */
public class NextTextClickListener implements View.OnClickListener {
    private final AskQuesInForgotMpin activity;

    public NextTextClickListener(AskQuesInForgotMpin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String answer = AskQuesInForgotMpin.getAnswerEdit(activity).getText().toString().trim();
        if (AskQuesInForgotMpin.getSelectedQuesId(activity).isEmpty() || answer.isEmpty()) return;
        AppUtils.hideKeyboard(activity);
        LoadingDialog dialog = new LoadingDialog(activity);
        AskQuesInForgotMpin.setVerifier(activity, dialog);
        dialog.show();
        AskQuesInForgotMpin.submitAnswerFor(activity, AskQuesInForgotMpin.getSelectedQuesId(activity), answer);
    }
}
