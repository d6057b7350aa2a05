package app.shared.core.listeners;

import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/**
 * Reply to "resend OTP": a new OTP comes (one resend fewer left) and the wait starts again; otherwise the
 * server's message shows.
 */
public class ResendOtpResponseListener3 implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateForgotmpinOTP screen;

    public ResendOtpResponseListener3(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), screen.countDownTimer,
                screen.retryOptionsContainer)) {
            OtpEntry.showAttemptsLeft(screen.otpCountTxt, --screen.otpAttemptsLeft);
            if (screen.otpAttemptsLeft <= 0) screen.disableResendOtp();
        }
        screen.showRetryExhausted();
    }
}
