package listeners;

import android.content.Intent;
import android.view.View;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.AltMobileOTPActivity;
import in.soldenex.umang.activities.UpdateMPINScreen;
import org.json.JSONObject;

/**
 * Reply to the recovery OTP (valotpamem): accepted, the user sets a new MPIN (UpdateMPINScreen, told how the
 * account was recovered); otherwise the server's message shows and the OTP can be entered again or asked for
 * anew.
 */
public class ValidateOtpResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final AltMobileOTPActivity screen;

    public ValidateOtpResponseListener(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (screen.dialog != null) screen.dialog.dismiss();
        screen.verifying = false;
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(screen, UpdateMPINScreen.class);
            intent.putExtra("mobileNumberStr", screen.mobileNumber);
            intent.putExtra("rectype", screen.recType);
            intent.putExtra("amno", screen.altMobileNumber);
            intent.putExtra("email", screen.email);
            intent.putExtra("FROM_ACCOUNT_SETTING", screen.fromAccountSetting);
            screen.startActivity(intent);
            screen.finish();
        } else {
            OtpReplies.showError(screen, reply);
            screen.otpEditComplete.setText("");
            screen.retryOptionsContainer.setVisibility(View.VISIBLE);
            screen.showRetryOptions();
        }
    }
}
