package app.common.core.listeners;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ValidateOTPNewActivity;
import org.json.JSONObject;

/**
 * Reply to the OTP (valotpu2): accepted, the session is kept and the home screen opens; otherwise the server's
 * message shows and the OTP can be entered again.
 */
public class VerifyOtpResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateOTPNewActivity screen;

    public VerifyOtpResponseListener(ValidateOTPNewActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (screen.otpClient != null) screen.otpClient.dismiss();
        screen.requestInProgress = false;
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            screen.saveLoginData(reply);
        } else {
            OtpReplies.showError(screen, reply);
            screen.otpEditText.setText("");
        }
    }
}
