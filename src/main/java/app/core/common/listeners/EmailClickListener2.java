package app.core.common.listeners;

import android.view.View;

import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.SelectRecoveryOptionsActivity;

/** Recover with the recovery e-mail: sends it an OTP. */
public class EmailClickListener2 implements View.OnClickListener {
    private final SelectRecoveryOptionsActivity activity;

    public EmailClickListener2(SelectRecoveryOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoadingDialog dialog = new LoadingDialog(activity);
        SelectRecoveryOptionsActivity.setRecoveryData(activity, dialog);
        dialog.show();
        SelectRecoveryOptionsActivity.requestOtp(activity, "email");
    }
}
