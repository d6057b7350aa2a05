package app.main.core.listeners;

import android.content.Intent;
import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.ValidateAltNumOTPScreen;
import org.json.JSONObject;

import in.soldenex.umang.activities.EnterAlternatePhoneScreen;
import app.shared.core.listeners.OtpReplies;

/**
 * Reply to the OTP request for the number: on success the OTP screen opens (its result comes back
 * to the screen); otherwise the server's message shows.
 */
public class AlternateVerifyListener implements ApiRequestTask.ApiCallCompletionListener {
    private final EnterAlternatePhoneScreen screen;

    public AlternateVerifyListener(EnterAlternatePhoneScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (EnterAlternatePhoneScreen.getProgressDialog(screen) != null) {
            EnterAlternatePhoneScreen.getProgressDialog(screen).dismiss();
        }
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(screen, ValidateAltNumOTPScreen.class);
            OtpReplies.putOtpExtras(intent, screen, reply, EnterAlternatePhoneScreen.getAlternatePhoneInput(screen).getText().toString());
            screen.startActivityForResult(intent, EnterAlternatePhoneScreen.getRequestCode(screen));
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
