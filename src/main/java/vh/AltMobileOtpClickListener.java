package vh;

import android.text.InputType;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity;
import utils.InputPrompt;

/**
 * The alternate-mobile OTP screen: kind 0 goes back; kind 1 (the timer) sends a new OTP once the
 * count down has ended; kind 2 takes the OTP received and has it checked.
 */
public final class AltMobileOtpClickListener implements View.OnClickListener {
    private final AltMobileOtpActivity activity;
    private final int kind;

    public AltMobileOtpClickListener(AltMobileOtpActivity activity, int kind) {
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
                if (!activity.viewBinding.l.isTimerRunning()) {
                    activity.showLoading();
                    activity.getViewModel().doRetryForOTP(activity.mobileNumber);
                    activity.viewBinding.l.restartTimer(activity.otpTimeoutMillis);
                }
                break;
            default:
                InputPrompt.ask(activity, "OTP", InputType.TYPE_CLASS_NUMBER, "Verify", otp -> {
                    if (otp.length() < 4) {
                        activity.showToast("Enter the OTP you received");
                        return;
                    }
                    activity.showLoading();
                    activity.getViewModel().doCheckForOTP(activity.mobileNumber, activity, otp);
                });
                break;
        }
    }
}
