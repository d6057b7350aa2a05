package xh;

import android.text.InputType;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpActivity;
import utils.InputPrompt;

/**
 * The new-mobile OTP screen: kind 0 goes back; kind 1 (the timer) sends a new OTP once the count
 * down has ended; kind 2 takes the OTP received and has the change confirmed with it.
 */
public final class ChangeMobileClickListener implements View.OnClickListener {
    private final ChangeMobileOtpActivity activity;
    private final int kind;

    public ChangeMobileClickListener(ChangeMobileOtpActivity activity, int kind) {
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
                if (!activity.binding.k.isTimerRunning()) {
                    activity.showLoading();
                    activity.getViewModel().doRetryForOTP(activity.mobileNumber, activity, "", activity.mpin);
                    activity.binding.k.restartTimer(activity.timeoutMillis);
                }
                break;
            default:
                InputPrompt.ask(activity, "OTP", InputType.TYPE_CLASS_NUMBER, "Verify", otp -> {
                    if (otp.length() < 4) {
                        activity.showToast("Enter the OTP you received");
                        return;
                    }
                    activity.showLoading();
                    activity.getViewModel().doCheckForOTP(activity.mobileNumber, activity, otp, activity.mpin);
                });
                break;
        }
    }
}
