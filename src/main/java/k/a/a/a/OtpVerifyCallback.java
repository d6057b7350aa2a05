package k.a.a.a;

import android.content.Intent;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.UpdateMPINScreen;
import in.soldenex.umang.activities.ValidateForgotOTPActivity;
import org.json.JSONObject;

/**
 * Reply to the forgot-MPIN OTP (valotpu2): accepted, the user sets a new MPIN (UpdateMPINScreen); otherwise the
 * server's message shows and the OTP can be entered again.
 */
public class OtpVerifyCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateForgotOTPActivity screen;

    public OtpVerifyCallback(ValidateForgotOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (ValidateForgotOTPActivity.getLoadingDialog(screen) != null) ValidateForgotOTPActivity.getLoadingDialog(
                screen).dismiss();
        ValidateForgotOTPActivity.setLoading(screen, false);
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(screen, UpdateMPINScreen.class);
            intent.putExtra("mobileNumberStr", ValidateForgotOTPActivity.getMobileNumber(screen));
            intent.putExtra("FROM_ACCOUNT_SETTING", ValidateForgotOTPActivity.isFromAccountSetting(screen));
            screen.startActivity(intent);
            screen.finish();
        } else {
            OtpReplies.showError(screen, reply);
            ValidateForgotOTPActivity.getOtpEditText(screen).setText("");
        }
    }
}
