package app.common.core.listeners;

import android.view.View;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.listeners.ProfilePickers;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;

import in.soldenex.umang.activities.CommonValidateOTP;
import org.json.JSONObject;

/**
 * Reply to the OTP login: accepted, the session's token and number are kept and the home screen opens; otherwise
 * the server's message shows and the OTP can be entered again or asked for anew.
 */
public class VerifyOtpTaskListener implements ApiRequestTask.ApiCallCompletionListener {
    private final CommonValidateOTP screen;

    public VerifyOtpTaskListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (screen.successDialog != null) screen.successDialog.dismiss();
        screen.otpRequestInProgress = false;
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            JSONObject pd = reply.optJSONObject("pd");
            PrefManager prefs = new PrefManager(screen);
            prefs.putString(PrefManager.KEY_TOKEN, pd == null ? "" : pd.optString("tkn"));
            if ("MOB".equalsIgnoreCase(screen.loginFrom)) prefs.putString(PrefManager.KEY_MOBILE_NUMBER,
                    screen.userNumber);
            ProfilePickers.openHome(screen);
        } else {
            OtpReplies.showError(screen, reply);
            screen.completeOtpEdit.setText("");
            screen.retryOptionsContainer.setVisibility(View.VISIBLE);
            screen.showAttemptsExhausted();
        }
    }
}
