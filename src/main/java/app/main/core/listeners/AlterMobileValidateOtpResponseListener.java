package app.main.core.listeners;

import android.content.Intent;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.UpdateMPINScreen;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;
import app.shared.core.listeners.OtpReplies;

/**
 * Reply to the recovery OTP check (valotpamem): accepted, the user sets a new MPIN
 * (UpdateMPINScreen, told how the account was recovered); otherwise the server's message shows.
 */
public class AlterMobileValidateOtpResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileValidateOtpResponseListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (AlterMobileRecoveryActivity.getListener(activity) != null) AlterMobileRecoveryActivity.getListener(activity).dismiss();
        AlterMobileRecoveryActivity.setWaitingOtp(activity, false);
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(activity, UpdateMPINScreen.class);
            intent.putExtra("mobileNumberStr", AlterMobileRecoveryActivity.getMobileNumber(activity));
            intent.putExtra("rectype", AlterMobileRecoveryActivity.getRecType(activity));
            intent.putExtra("amno", activity.amNumber);
            intent.putExtra("email", activity.email);
            intent.putExtra("FROM_ACCOUNT_SETTING", AlterMobileRecoveryActivity.isFromAccountSetting(activity));
            activity.startActivity(intent);
            activity.finish();
        } else {
            OtpReplies.showError(activity, reply);
        }
    }
}
