package app.core.common.listeners;

import android.view.View;

import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.SelectRecoveryOptionsActivity;

/** Recover with the alternate mobile number: sends it an OTP. */
public class AltMobileClickListener implements View.OnClickListener {
    private final SelectRecoveryOptionsActivity activity;

    public AltMobileClickListener(SelectRecoveryOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoadingDialog dialog = new LoadingDialog(activity);
        SelectRecoveryOptionsActivity.setRecoveryData(activity, dialog);
        dialog.show();
        SelectRecoveryOptionsActivity.requestOtp(activity, "mobile");
    }
}
