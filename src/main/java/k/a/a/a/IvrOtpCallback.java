package k.a.a.a;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateForgotOTPActivity;

/**
 * Reply to "call me": the call comes (one call fewer left) and the wait starts again; otherwise the server's
 * message shows.
 */
public class IvrOtpCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateForgotOTPActivity screen;

    public IvrOtpCallback(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response),
                ValidateForgotOTPActivity.getCountDownTimer(screen), null)) {
            int left = ValidateForgotOTPActivity.setIvrAttemptsLeft(screen,
                    ValidateForgotOTPActivity.getIvrAttemptsLeft(screen) - 1);
            OtpEntry.showAttemptsLeft(ValidateForgotOTPActivity.getIvrCountText(screen), left);
            if (left <= 0) ValidateForgotOTPActivity.disableIvrButton(screen);
        }
    }
}
