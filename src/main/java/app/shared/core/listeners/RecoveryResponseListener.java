package app.shared.core.listeners;

import android.content.Intent;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.InitiateAccountRecoveryScreen;

/**
 * Reply to the account recovery OTP request (initotp, "frgtmpn"): on success the OTP is asked for
 * (ValidateForgotmpinOTP, started by name, with the server's resend/time-out rules); otherwise the
 * server's message shows.
 */
public class RecoveryResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final InitiateAccountRecoveryScreen screen;

    public RecoveryResponseListener(InitiateAccountRecoveryScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (InitiateAccountRecoveryScreen.getAccountHelper(screen) != null) InitiateAccountRecoveryScreen.getAccountHelper(screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent();
            intent.setClassName(screen, "in.soldenex.umang.activities.ValidateForgotmpinOTP");
            intent.putExtra("FROM_ACCOUNT_SETTING", InitiateAccountRecoveryScreen.isFromAccountSettings(screen));
            OtpReplies.putOtpExtras(intent, screen, reply, InitiateAccountRecoveryScreen.getMobileInput(screen).getText().toString());
            screen.startActivity(intent);
        } else {
            OtpReplies.showError(screen, reply);
        }
    }
}
