package app.core.common.listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/**
 * Reply to "resend OTP" (umobile, "initiate"): a new OTP comes (one resend fewer left) and the wait starts
 * again; otherwise the server's message shows.
 */
public class InitiateOtpResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateNewMobOTP screen;

    public InitiateOtpResponseListener(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), ValidateNewMobOTP.getCountDownTimer(screen),
                ValidateNewMobOTP.getRetryOptionsLayout(screen))) {
            int left = ValidateNewMobOTP.setOtpAttemptsLeft(screen, ValidateNewMobOTP.getOtpAttemptsLeft(screen) - 1);
            OtpEntry.showAttemptsLeft(ValidateNewMobOTP.getOtpCountText(screen), left);
            if (left <= 0) ValidateNewMobOTP.accessDisableResendLayout(screen);
        }
        ValidateNewMobOTP.accessShowRetryExhausted(screen);
    }
}
