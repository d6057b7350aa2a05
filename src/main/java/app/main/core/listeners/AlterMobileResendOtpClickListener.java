package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/** Resend the OTP (while resends are left): the wait starts again. */
public class AlterMobileResendOtpClickListener implements View.OnClickListener {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileResendOtpClickListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AlterMobileRecoveryActivity.getOtpAttemptsLeft(activity) <= 0) return;
        AlterMobileRecoveryActivity.setOtpAttemptsLeft(activity, AlterMobileRecoveryActivity.getOtpAttemptsLeft(activity) - 1);
        AlterMobileRecoveryActivity.getOtpCountText(activity).setText("(" + AlterMobileRecoveryActivity.getOtpAttemptsLeft(activity) + " attempts left)");
        AlterMobileRecoveryActivity.callHideResendOption(activity);
        AlterMobileRecoveryActivity.callHideIvrOptions(activity);
        AlterMobileRecoveryActivity.callResendOtp(activity);
    }
}
