package app.core.common.listeners;

import android.view.View;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateNewMobOTP;
import org.json.JSONObject;

/**
 * Reply to the OTP of the new number (umobile): accepted, the number counts as verified (notice); otherwise the
 * server's message shows and the OTP can be entered again or asked for anew.
 */
public class OtpVerifyResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateNewMobOTP screen;

    public OtpVerifyResponseListener(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (ValidateNewMobOTP.getDialog(screen) != null) ValidateNewMobOTP.getDialog(screen).dismiss();
        ValidateNewMobOTP.setOtpInProgress(screen, false);
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            screen.showVerifiedDialog();
        } else {
            OtpReplies.showError(screen, reply);
            ValidateNewMobOTP.getCompleteOtpEdit(screen).setText("");
            ValidateNewMobOTP.getRetryOptionsLayout(screen).setVisibility(View.VISIBLE);
            ValidateNewMobOTP.accessShowRetryExhausted(screen);
        }
    }
}
