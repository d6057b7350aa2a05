package umang.app.core.listeners;

import android.content.Intent;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.ForgotMPINScreen;
import app.shared.core.listeners.OtpReplies;

/**
 * Reply to the forgot-MPIN OTP request (initotp, "frgtmpn"): on success the OTP is asked for
 * (ValidateForgotmpinOTP, started by name, with the resend/time-out rules the server sent);
 * otherwise the server's message shows.
 */
public class MpinResponseListener2 implements ApiRequestTask.ApiCallCompletionListener {
    private final ForgotMPINScreen screen;

    public MpinResponseListener2(ForgotMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (screen.loader != null) screen.loader.dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent();
            intent.setClassName(screen, "in.soldenex.umang.activities.ValidateForgotmpinOTP");
            intent.putExtra("FROM_ACCOUNT_SETTING", screen.fromAccountSetting);
            OtpReplies.putOtpExtras(intent, screen, reply, screen.mobileInput.getText().toString());
            screen.startActivity(intent);
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
