package app.main.core.listeners;

import android.view.View;

import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/** Next: checks the six-digit OTP entered with the server, with a wait dialog. */
public class AlterMobileNextClickListener implements View.OnClickListener {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileNextClickListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String otp = AlterMobileRecoveryActivity.getOtpInput(activity).getText().toString().trim();
        if (!otp.matches("[0-9]{6}")) return;
        LoadingDialog dialog = new LoadingDialog(activity);
        AlterMobileRecoveryActivity.setListener(activity, dialog);
        dialog.show();
        AlterMobileRecoveryActivity.callVerifyOtp(activity, otp);
    }
}
