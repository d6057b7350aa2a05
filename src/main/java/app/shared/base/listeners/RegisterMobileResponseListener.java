package app.shared.base.listeners;

import android.content.Intent;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.EnterPhoneNumberScreen;
import in.soldenex.umang.activities.ValidateOTPNewActivity;
import org.json.JSONObject;

/**
 * Reply to the registration OTP request (rgtmob): sent, the OTP screen opens for the number
 * (ValidateOTPNewActivity); otherwise the server's message shows.
 */
public class RegisterMobileResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final EnterPhoneNumberScreen screen;

    public RegisterMobileResponseListener(EnterPhoneNumberScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (EnterPhoneNumberScreen.getRequestTask(screen) != null) EnterPhoneNumberScreen.getRequestTask(
                screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(screen, ValidateOTPNewActivity.class);
            intent.putExtra("otp_type", "rgtmob");
            OtpReplies.putOtpExtras(intent, screen, reply,
                    EnterPhoneNumberScreen.getPhoneInput(screen).getText().toString());
            screen.startActivity(intent);
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
