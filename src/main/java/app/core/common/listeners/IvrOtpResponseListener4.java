package app.core.common.listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/**
 * Reply to "call me": the call comes (one call fewer left) and the wait starts again; otherwise the server's
 * message shows.
 */
public class IvrOtpResponseListener4 implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateNewMobOTP screen;

    public IvrOtpResponseListener4(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), ValidateNewMobOTP.getCountDownTimer(screen),
                ValidateNewMobOTP.getRetryOptionsLayout(screen))) {
            int left = ValidateNewMobOTP.setIvrAttemptsLeft(screen, ValidateNewMobOTP.getIvrAttemptsLeft(screen) - 1);
            OtpEntry.showAttemptsLeft(ValidateNewMobOTP.getIvrCountText(screen), left);
            if (left <= 0) ValidateNewMobOTP.accessDisableCallMeLayout(screen);
        }
        ValidateNewMobOTP.accessShowRetryExhausted(screen);
    }
}
