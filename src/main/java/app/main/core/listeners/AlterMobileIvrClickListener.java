package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/** "Call me": the OTP is read out in a call (while calls are left). */
public class AlterMobileIvrClickListener implements View.OnClickListener {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileIvrClickListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AlterMobileRecoveryActivity.getIvrAttemptsLeft(activity) <= 0) return;
        AlterMobileRecoveryActivity.setIvrAttemptsLeft(activity, AlterMobileRecoveryActivity.getIvrAttemptsLeft(activity) - 1);
        AlterMobileRecoveryActivity.getIvrCountText(activity).setText("(" + AlterMobileRecoveryActivity.getIvrAttemptsLeft(activity) + " attempts left)");
        AlterMobileRecoveryActivity.callHideResendOption(activity);
        AlterMobileRecoveryActivity.callHideIvrOptions(activity);
        AlterMobileRecoveryActivity.callRequestIvrCall(activity);
    }
}
