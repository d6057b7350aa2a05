package listeners;

import app.shared.core.listeners.OtpEntry;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/**
 * Reply to "call me": the call comes (one call fewer left) and the wait starts again; otherwise the server's
 * message shows.
 */
public class IvrResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final AltMobileOTPActivity screen;

    public IvrResponseListener(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (OtpEntry.onRetryReply(screen, ApiRequestTask.reply(response), screen.otpTimer,
                screen.retryOptionsContainer)) {
            OtpEntry.showAttemptsLeft(screen.ivrCountTxt, --screen.ivrAttemptsLeft);
            if (screen.ivrAttemptsLeft <= 0) screen.disableCallMe();
        }
        screen.showRetryOptions();
    }
}
