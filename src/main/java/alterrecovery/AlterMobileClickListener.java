package alterrecovery;

import android.text.InputType;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryActivity;
import utils.InputPrompt;

/**
 * The recovery OTP screen: kind 0 goes back; kind 1 (the timer) sends the OTP again once the count
 * down has ended; kind 2 takes the OTP received and has it checked (against the alternate number
 * or the e-mail address the OTP went to).
 */
public final class AlterMobileClickListener implements View.OnClickListener {
    private final AlterMobileRecoveryActivity activity;
    private final int kind;

    public AlterMobileClickListener(AlterMobileRecoveryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                if (!activity.binding.resendTimer.isTimerRunning()) {
                    activity.showLoading();
                    activity.getViewModel().resendRequest(activity.mobileNumber,
                            "email".equalsIgnoreCase(activity.recType) ? "" : activity.amno, activity.email);
                    activity.binding.resendTimer.restartTimer(activity.timeoutMillis);
                }
                break;
            default:
                InputPrompt.ask(activity, "OTP", InputType.TYPE_CLASS_NUMBER, "Verify", otp -> {
                    if (otp.length() < 4) {
                        activity.showToast("Enter the OTP you received");
                        return;
                    }
                    activity.showLoading();
                    String uid = "email".equalsIgnoreCase(activity.recType) ? activity.email : activity.amno;
                    activity.getViewModel().doCheckForOTP(activity.mobileNumber, otp, activity.recType, uid);
                });
                break;
        }
    }
}
