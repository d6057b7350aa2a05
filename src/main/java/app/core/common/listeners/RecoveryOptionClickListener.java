package app.core.common.listeners;

import android.view.View;

import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.SelectRecoveryOptionsActivity;

/** Recover with the alternate mobile number ("mobile") or the recovery e-mail ("email"): sends it an OTP. */
public class RecoveryOptionClickListener implements View.OnClickListener {
    private final SelectRecoveryOptionsActivity activity;
    private final String option;

    public RecoveryOptionClickListener(SelectRecoveryOptionsActivity activity, String option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        LoadingDialog dialog = new LoadingDialog(activity);
        SelectRecoveryOptionsActivity.setRecoveryData(activity, dialog);
        dialog.show();
        SelectRecoveryOptionsActivity.requestOtp(activity, option);
    }
}
