package security;

import android.app.Dialog;
import android.app.Activity;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;

/** "OK" after the questions were saved: closes the dialog and the screen (RESULT_OK). */
public final class SecurityQuestionDialogListener implements View.OnClickListener {
    private final SecurityQuestionsActivity activity;
    private final Dialog dialog;

    public SecurityQuestionDialogListener(SecurityQuestionsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
