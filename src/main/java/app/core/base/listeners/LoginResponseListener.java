package app.core.base.listeners;

import android.content.Intent;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.CommonValidateOTP;
import in.soldenex.umang.activities.InitiateLoginWithOTP;
import org.json.JSONObject;

/**
 * Reply to the login OTP request (initotp): sent, the OTP screen opens for the number (CommonValidateOTP, a
 * mobile login); otherwise the server's message shows.
 */
public class LoginResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final InitiateLoginWithOTP screen;

    public LoginResponseListener(InitiateLoginWithOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (InitiateLoginWithOTP.getSession(screen) != null) InitiateLoginWithOTP.getSession(screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(screen, CommonValidateOTP.class);
            intent.putExtra("LOGIN_FROM", "MOB");
            OtpReplies.putOtpExtras(intent, screen, reply,
                    InitiateLoginWithOTP.getMobileInput(screen).getText().toString());
            screen.startActivity(intent);
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
