package listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/**
 * Reply to "resend OTP": a new OTP comes (one resend fewer left) and the wait starts again; otherwise the
 * server's message shows.
 */
public class ResendOtpResponseListener4 implements ApiRequestTask.ApiCallCompletionListener {
    private final AltMobileOTPActivity screen;

    public ResendOtpResponseListener4(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), screen.otpTimer,
                screen.retryOptionsContainer)) {
            OtpEntry.showAttemptsLeft(screen.otpCountTxt, --screen.smsAttemptsLeft);
            if (screen.smsAttemptsLeft <= 0) screen.disableResendLayout();
        }
        screen.showRetryOptions();
    }
}
