package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;

import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.UpdateMPINScreen;
import in.soldenex.umang.activities.ValidateForgotmpinOTP;
import org.json.JSONObject;

/**
 * Reply to the OTP check: accepted, the user sets a new MPIN (UpdateMPINScreen); otherwise the server's message
 * shows and the OTP can be entered again or asked for anew.
 */
public class VerifyOtpResponseListener2 implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateForgotmpinOTP screen;

    public VerifyOtpResponseListener2(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (screen.dialog != null) screen.dialog.dismiss();
        screen.otpSubmitted = false;
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(screen, UpdateMPINScreen.class);
            intent.putExtra("mobileNumberStr", screen.mobileNumber);
            intent.putExtra("FROM_ACCOUNT_SETTING", screen.fromAccountSetting);
            screen.startActivity(intent);
            screen.finish();
        } else {
            OtpReplies.showError(screen, reply);
            screen.otpEditComplete.setText("");
            screen.retryOptionsContainer.setVisibility(View.VISIBLE);
            screen.showRetryExhausted();
        }
    }
}
